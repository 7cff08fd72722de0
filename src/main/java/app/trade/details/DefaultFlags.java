/*
 * Holds a single compile-time constant, the default index of zero.
 */
package app.trade.details;

public final class DefaultFlags {

	public static final int DEFAULT_INDEX = 0;
}
