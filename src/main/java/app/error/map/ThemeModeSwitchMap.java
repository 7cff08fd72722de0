/*
 * Holds a lookup table that turns a ThemeMode constant's ordinal into a small case number (SYSTEM
 * 1, LIGHT 2, DARK 3), so a switch can branch on these fixed numbers instead of on ordinals.
 */
package app.error.map;

import com.ralravan.foundation.core.model.preference.ThemeMode;

public abstract class ThemeModeSwitchMap {
    /**
     * Has one slot per ThemeMode constant; a slot that no case fills keeps the int default 0.
     */
    public static final int[] $SwitchMap$com$ralravan$foundation$core$model$preference$ThemeMode;

    static {
        // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
        int[] map = new int[ThemeMode.values().length];
        try {
            map[ThemeMode.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeMode.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeMode.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$foundation$core$model$preference$ThemeMode = map;
    }
}
