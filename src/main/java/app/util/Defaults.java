/*
 * Holds one zero int constant; the static block builds an instance once at class load.
 */
package app.util;

public final class Defaults {

    public static final int ZERO = 0;

    static {
        new Defaults();
    }

    private Defaults() {
    }
}
