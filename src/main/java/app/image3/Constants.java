/*
 * Non-instantiable holder of a static int zero, which DispatcherHolder reads before it builds its
 * pool.
 */
package app.image3;

public final class Constants {

    public static final int zero;

    static {
        zero = 0;
        new Constants();
    }

    private Constants() {}
}
