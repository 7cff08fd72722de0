/*
 * Holds one compile-time zero constant, inlined by Java at each use.
 */
package app.viewmodel2;

public final class DefaultIndexes {
    public static final int FIRST_INDEX = 0;
}
