/*
 * Holds one compile-time zero constant, inlined by Java at each use.
 */
package app.viewmodel2;

public final class DefaultOffsets {
    public static final int ZERO_OFFSET = 0;
}
