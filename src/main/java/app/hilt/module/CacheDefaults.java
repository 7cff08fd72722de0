/*
 * Holds defaultValue, a compile-time constant 0 that Java inlines into callers.
 */
package app.hilt.module;

public final class CacheDefaults {
    public static final int defaultValue = 0;
}
