/*
 * Builds lookup tables at class load that map Lottie stroke cap and join enum ordinals to case
 * numbers starting at 1.
 */
package lottie.strokes;

import com.airbnb.lottie.model.content.ShapeStroke;

public abstract class StrokeEnumMapping {

    public static final int[] capTypeOrdinals;

    public static final int[] joinTypeOrdinals;

    static {
        // Arrays are sized by values().length, so any constant without an entry reads 0; for
        // example, capTypeOrdinals[ROUND.ordinal()] is 2.
        int[] capArray = new int[ShapeStroke.LineCapType.values().length];
        capArray[ShapeStroke.LineCapType.BUTT.ordinal()] = 1;
        capArray[ShapeStroke.LineCapType.ROUND.ordinal()] = 2;
        capArray[ShapeStroke.LineCapType.UNKNOWN.ordinal()] = 3;
        capTypeOrdinals = capArray;

        int[] joinArray = new int[ShapeStroke.LineJoinType.values().length];
        joinArray[ShapeStroke.LineJoinType.BEVEL.ordinal()] = 1;
        joinArray[ShapeStroke.LineJoinType.MITER.ordinal()] = 2;
        joinArray[ShapeStroke.LineJoinType.ROUND.ordinal()] = 3;
        joinTypeOrdinals = joinArray;
    }
}
