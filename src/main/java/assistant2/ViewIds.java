/*
 * Holds a single int constant, VALUE, set to zero.
 */
package assistant2;

public final class ViewIds {
    public static final int VALUE = 0;
}
