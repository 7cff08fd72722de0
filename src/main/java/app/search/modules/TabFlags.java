/*
 * Holds one compile-time int constant, 0, which the compiler inlines wherever VALUE is used.
 */
package app.search.modules;

public final class TabFlags {
    public static final int VALUE = 0;
}
