/*
 * Holds one int constant, zero, which Java inlines wherever it is used.
 */
package app.di12;

public final class ScopeKeys {
    public final static int defaultScope = 0;
}
