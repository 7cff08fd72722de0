/*
 * Compile-time constant whose zero Java copies into each use site.
 */
package app.di3;

public final class RetryCodes {
    public static final int RETRY_NONE = 0;
}
