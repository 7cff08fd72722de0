/*
 * Builds, once at class initialization, an int table indexed by coil3 Logger.Level ordinal that
 * gives each level a small case number for switch statements. The array is sized from
 * values().length, so any ordinal of the loaded enum indexes it without going out of bounds.
 */
package app.startup3;

import android.widget.ImageView;

import coil3.util.Logger;

public abstract class ImageLoaderSwitchMaps {
    /**
     * Holds the Logger.Level table built below: Verbose 1, Debug 2, Info 3, Warn 4, Error 5,
     * any other level 0.
     */
    public static final int[] $SwitchMap$coil3$util$Logger$Level;

    static {
        // The scale type table is filled but only the logger level table is kept.
        int[] levelMap = new int[Logger.Level.values().length];
        // Each entry has its own try, so if a constant is absent from the Logger.Level on the
        // runtime classpath, the NoSuchFieldError is swallowed for that slot alone, which stays 0,
        // and the other levels are still filled.
        try {
            levelMap[Logger.Level.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The public field is assigned only after every slot is written, and class initialization
        // completes before other threads can use the class, so no reader sees a half-filled table.
        $SwitchMap$coil3$util$Logger$Level = levelMap;
    }
}
