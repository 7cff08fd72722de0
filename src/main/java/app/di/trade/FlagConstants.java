/*
 * Holds one zero-valued int flag constant; callers inline it at compile time.
 */
package app.di.trade;

public final class FlagConstants {
    public static final int DEFAULT_FLAG = 0;
}
