/*
 * Holds version, assigned in a static block, so reading it initializes this class.
 */
package app.net.http;

public final class Constants {
    public static final int version;

    static {
        version = 0;
        new Constants();
    }

    private Constants() {
    }
}
