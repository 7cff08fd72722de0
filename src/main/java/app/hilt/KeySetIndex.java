/*
 * Holds one public integer constant whose value is zero.
 */
package app.hilt;

public final class KeySetIndex
{
    public static final int zeroIndex = 0;

}
