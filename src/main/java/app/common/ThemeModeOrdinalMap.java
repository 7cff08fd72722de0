/*
 * Maps each ThemeMode ordinal to case 1, 2 or 3 for switches. It is filled once when the class
 * loads, and a constant missing at run time is skipped and leaves 0. For example, the slot at
 * DARK's ordinal holds 3.
 */
package app.common;

import com.ralravan.foundation.core.model.preference.ThemeMode;

public abstract class ThemeModeOrdinalMap {
    public static final int[] $SwitchMap$com$ralravan$foundation$core$model$preference$ThemeMode;

    static {
        int[] iArr = new int[ThemeMode.values().length];
        try {
            iArr[ThemeMode.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ThemeMode.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$foundation$core$model$preference$ThemeMode = iArr;
    }
}
