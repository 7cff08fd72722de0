/*
 * Holds the constant ZERO, set to 0 when the class loads.
 */
package app.room.result;

public final class Constants {
    public static final int ZERO;

    private Constants() {
    }

    static {
        ZERO = 0;
        new Constants();
    }
}
