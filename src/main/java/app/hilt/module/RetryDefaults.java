/*
 * Holds one constant, defaultValue, equal to 0 and inlined wherever read.
 */
package app.hilt.module;

public final class RetryDefaults {
    public static final int defaultValue = 0;
}
