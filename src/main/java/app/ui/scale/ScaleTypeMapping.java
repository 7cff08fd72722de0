/*
 * Maps each ImageView.ScaleType ordinal to a case number from 1 to 7 for switch statements; types
 * not listed, such as MATRIX, keep the default 0.
 */
package app.ui.scale;

import android.widget.ImageView;

public abstract class ScaleTypeMapping {
    // Switch indices for each ImageView scale type.
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized from values() at run time, so any ordinal the platform reports is a valid index.
        int[] mapping = new int[ImageView.ScaleType.values().length];
        // Each entry sits in its own try, so a constant missing at run time skips only that entry
        // and leaves it 0.
        try {
            mapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.FIT_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.FIT_XY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.CENTER_CROP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = mapping;
    }
}
