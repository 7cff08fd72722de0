/*
 * Builds, once at class initialization, a table from WriteMode ordinals to case numbers: LIST 1,
 * MAP 2 and POLY_OBJ 3.
 */
package json.internal;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSmallSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        // Constants not listed, such as OBJ, keep the value 0.
        int[] map = new int[WriteMode.values().length];
        // Each try catches NoSuchFieldError, so a constant missing from the loaded enum leaves its
        // slot at 0.
        try {
            map[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = map;
    }
}
