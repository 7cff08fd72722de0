/*
 * Holds one int constant, DEFAULT_ID, whose value is zero.
 */
package app.albums;

public final class PlaceholderIds {
    public static final int DEFAULT_ID = 0;
}
