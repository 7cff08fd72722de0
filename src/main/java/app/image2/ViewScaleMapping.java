/*
 * Builds lookup arrays that turn enum ordinals into small case numbers for switches over
 * DataSource, ImageView scale types and Scale. Each array is sized from the enum's constant count
 * when the class loads, so every ordinal of the running enum is a valid index, and constants not
 * listed map to 0.
 */
package app.image2;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class ViewScaleMapping {
    /**
     * Maps DataSource ordinals to 1 through 4 in the order MEMORY_CACHE, MEMORY, DISK, NETWORK;
     * for example, DISK gives 3, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$coil$decode$DataSource;
    /**
     * Maps Scale.FILL to 1 and Scale.FIT to 2; any other Scale constant gives 0.
     */
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        // The data source table is built, and the first field receives it.
        int[] dataSourceOrdinals = new int[DataSource.values().length];
        // Each entry is written inside its own try, so a constant missing at runtime raises
        // NoSuchFieldError, leaves only its slot at 0 and does not stop class initialisation.
        try {
            dataSourceOrdinals[DataSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceOrdinals[DataSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceOrdinals[DataSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceOrdinals[DataSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigns FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE the values 1 to 4 in that
        // order, leaving every other scale type at 0.
        int[] scaleTypeOrdinals = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeOrdinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$decode$DataSource = dataSourceOrdinals;
        int[] scaleOrdinals = new int[Scale.values().length];
        try {
            scaleOrdinals[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleOrdinals[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$size$Scale = scaleOrdinals;
    }
}
