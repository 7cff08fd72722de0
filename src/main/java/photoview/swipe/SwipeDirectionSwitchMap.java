/*
 * Builds a table from each SwipeDirection ordinal to a switch case number: UP maps to 1, DOWN to
 * 2, LEFT to 3 and RIGHT to 4.
 */
package photoview.swipe;

import io.getstream.photoview.dialog.common.gestures.direction.SwipeDirection;

public abstract class SwipeDirectionSwitchMap {
    public static final int[] $SwitchMap$io$getstream$photoview$dialog$common$gestures$direction$SwipeDirection;

    static {
        // Sized by the constants present at run time. Unassigned ordinals stay 0, and a listed
        // direction that is missing is skipped through its NoSuchFieldError catch.
        int[] mapping = new int[SwipeDirection.values().length];
        try {
            mapping[SwipeDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SwipeDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SwipeDirection.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[SwipeDirection.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$getstream$photoview$dialog$common$gestures$direction$SwipeDirection = mapping;
    }
}
