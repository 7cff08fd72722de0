/*
 * Holds one shared int constant, zero, as the default code.
 */
package app.categoryselect;

public final class PlaceholderCodes
{
    public static final int DEFAULT_CODE = 0;
}
