/*
 * Holds one compile-time int constant, 0, which the compiler inlines wherever VALUE is used.
 */
package app.trade.items;

public final class TradeLimits {
    public static final int VALUE = 0;
}
