/*
 * Holds one int constant, DEFAULT_ID, whose value is zero.
 */
package app.albums;

public final class FallbackIds {
    public static final int DEFAULT_ID = 0;
}
