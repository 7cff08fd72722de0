/*
 * Static holder for a zero constant; its static initializer also builds one instance that is
 * discarded.
 */
package ui.widgets;

public final class ErrorCodeConstants {

    public static final int ZERO;

    static {
        // Because ZERO is assigned in the static block rather than inline, it is not a
        // compile-time constant, and reading it initialises this class.
        ZERO = 0;
        new ErrorCodeConstants();
    }

    private ErrorCodeConstants() {
    }
}
