/*
 * Holds one compile-time int constant, 0, which the compiler inlines wherever VALUE is used.
 */
package app.requests.flow;

public final class SearchFlags {
    public static final int VALUE = 0;
}
