/*
 * Holds one public integer constant whose value is zero.
 */
package app.hilt;

public final class KeySetSize
{
    public static final int zeroSize = 0;

}
