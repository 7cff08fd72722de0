/*
 * Holds one int constant, defaultValue, fixed at zero.
 */
package app.call.viewmodel;

public final class ZeroIntHolder {
    public static final int defaultValue = 0;
}
