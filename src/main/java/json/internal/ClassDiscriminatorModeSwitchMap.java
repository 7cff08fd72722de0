/*
 * Builds, once at class initialization, a table from ClassDiscriminatorMode ordinals to the case
 * numbers 1 to 3 used by switch code.
 */
package json.internal;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public abstract class ClassDiscriminatorModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode;

    static {
        // Sized by the loaded enum's constant count; a constant not listed below keeps the value
        // 0.
        int[] map = new int[ClassDiscriminatorMode.values().length];
        // Each entry has its own try, so a constant missing from the loaded enum leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[ClassDiscriminatorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ClassDiscriminatorMode.POLYMORPHIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ClassDiscriminatorMode.ALL_JSON_OBJECTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$serialization$json$ClassDiscriminatorMode = map;
    }
}
