/*
 * Holds one int constant, fallbackValue, fixed at zero.
 */
package app.di9;

public final class FallbackFlags {

    public static final int fallbackValue = 0;
}
