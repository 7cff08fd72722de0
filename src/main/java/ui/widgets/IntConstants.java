/*
 * Static holder for a zero constant set in the static initializer, which also builds one unused
 * instance.
 */
package ui.widgets;

public final class IntConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        new IntConstants();
    }

    private IntConstants() {
    }
}
