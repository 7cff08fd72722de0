/*
 * Builds three switch tables at class load, each indexed by an enum ordinal: Orientation Vertical
 * 1 and Horizontal 2, LayoutDirection Ltr 1 and Rtl 2, Scroller.Direction FORWARD 1 and BACKWARD
 * 2.
 */
package sh.calvin.reorderable;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

/** Switch maps for Orientation, LayoutDirection and Scroller.Direction. */
public abstract class b_2 {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;
    public static final int[] $SwitchMap$sh$calvin$reorderable$Scroller$Direction;

    static {
        // Slots not set, including any for constants missing at runtime, stay 0.
        int[] orientations = new int[Orientation.values().length];
        try {
            orientations[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientations[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = orientations;
        // Each table is sized from its own values() array, so any ordinal indexes it without
        // overflow.
        int[] layoutDirections = new int[LayoutDirection.values().length];
        try {
            layoutDirections[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutDirections[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = layoutDirections;
        // Here FORWARD is case 1, whereas g_2 and i_2 number BACKWARD as 1, so case numbers only
        // hold for switches reading this particular table.
        int[] directions = new int[Scroller.Direction.values().length];
        try {
            directions[Scroller.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Scroller.Direction.BACKWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sh$calvin$reorderable$Scroller$Direction = directions;
    }
}
