package app.startup3;

import android.widget.ImageView;

import coil3.util.Logger;

public abstract class ImageLoaderSwitchMaps {
    /**
     * Holds the ImageView.ScaleType table built below: FIT_START 1, FIT_CENTER 2, FIT_END 3,
     * CENTER_INSIDE 4, any other scale type 0.
     */
    public static final int[] $SwitchMap$coil3$util$Logger$Level;

    static {
        // The logger level table is filled but only the scale type table is kept.
        int[] levelMap = new int[Logger.Level.values().length];
        try {
            // Each NoSuchFieldError catch lets initialization continue when a constant is absent
            // at run time; that slot stays 0.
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
        // Sized from the runtime enum, so every scale type ordinal is in range and unlisted ones
        // read as 0.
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
        $SwitchMap$coil3$util$Logger$Level = scaleTypeMap;
    }
}
