/*
 * Holds a single compile-time constant, the default offset of zero.
 */
package app.trade.details;

public final class DefaultOptions {

	public static final int DEFAULT_OFFSET = 0;
}
