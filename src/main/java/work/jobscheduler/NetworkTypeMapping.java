/*
 * Maps each androidx.work NetworkType, by ordinal, to a small switch index: NOT_REQUIRED 1,
 * CONNECTED 2, UNMETERED 3, NOT_ROAMING 4, METERED 5. The array is sized from the enum present at
 * run time, and any constant not listed keeps 0.
 */
package work.jobscheduler;

import androidx.work.NetworkType;

public abstract class NetworkTypeMapping {

    /**
     * Indexed by ordinal; for example, if CONNECTED has ordinal 1, slot 1 holds 2, and a lookup
     * that reads 0 means the constant was not mapped.
     */
    public static final int[] $SwitchMap$androidx$work$NetworkType = new int[NetworkType.values().length];

    // Constants missing from the runtime enum are skipped.
    static {
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$work$NetworkType[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
