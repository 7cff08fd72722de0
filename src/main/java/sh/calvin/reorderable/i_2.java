/*
 * Same layout as g_2: BACKWARD is case 1 and FORWARD case 2, opposite to b_2, so each switch must
 * read its own table; others stay 0.
 */
package sh.calvin.reorderable;

/** Switch map for Scroller.Direction. */
public abstract class i_2 {
    public static final int[] $SwitchMap$sh$calvin$reorderable$Scroller$Direction;

    static {
        int[] directions = new int[Scroller.Direction.values().length];
        try {
            directions[Scroller.Direction.BACKWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[Scroller.Direction.FORWARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sh$calvin$reorderable$Scroller$Direction = directions;
    }
}
