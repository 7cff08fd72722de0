/*
 * Holds one zero-valued int id constant; callers inline it at compile time.
 */
package app.di.trade;

public final class IntConstants {
    public static final int DEFAULT_ID = 0;
}
