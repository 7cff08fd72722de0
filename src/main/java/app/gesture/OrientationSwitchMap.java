/*
 * Maps Orientation ordinals to case numbers, Vertical to 1 and Horizontal to 2, with other slots
 * left 0; a constant missing at runtime throws NoSuchFieldError, which is ignored and leaves its
 * slot 0.
 */
package app.gesture;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] is = new int[Orientation.values().length];
        try {
            is[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = is;
    }
}
