/*
 * Same layout as WriteModeSmallSwitchMap, adding OBJ with the case number 4, so all four listed
 * WriteMode constants get nonzero entries.
 */
package json.internal;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        // Sized by the loaded enum's constant count; any constant not listed keeps 0.
        int[] map = new int[WriteMode.values().length];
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
        // As with the other entries, a missing OBJ constant only leaves its slot at 0.
        try {
            map[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = map;
    }
}
