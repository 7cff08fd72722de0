/*
 * Holds the constant ZERO, assigned in a static initializer so that reading it triggers this
 * class's initialization.
 */
package app.serialization.encoding;

public final class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Defaults();
    }

    private Defaults() {
    }
}
