/*
 * Holds one int constant, defaultValue, fixed at zero.
 */
package app.payment;

public final class FlagIntHolder {
    public static final int defaultValue = 0;
}
