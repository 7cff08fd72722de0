/*
 * Precomputes tables from coil Scale and Precision ordinals to small case numbers, so a switch can
 * branch on a fixed number (FILL 1, FIT 2, EXACT 1, INEXACT 2) whatever the enums' declaration
 * order.
 */
package image.cache;

import coil3.size.Precision;
import coil3.size.Scale;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$coil3$size$Scale;
    public static final int[] $SwitchMap$coil3$size$Precision;

    static {
        // Slots for constants not listed stay 0; each try swallows NoSuchFieldError so a constant
        // absent from the loaded library leaves its slot at 0 instead of failing class
        // initialization.
        int[] scaleMap = new int[Scale.values().length];
        try {
            scaleMap[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            scaleMap[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$coil3$size$Scale = scaleMap;
        int[] precisionMap = new int[Precision.values().length];
        try {
            precisionMap[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            precisionMap[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$coil3$size$Precision = precisionMap;
    }
}
