/*
 * Holds one compile-time int constant, 0, which the compiler inlines wherever VALUE is used.
 */
package app.trade.items;

public final class TradeFlags {
    public static final int VALUE = 0;
}
