/*
 * Compile-time constant; Java inlines its zero at each use site.
 */
package app.di3;

public final class RequestCodes {
    public static final int REQUEST_NONE = 0;
}
