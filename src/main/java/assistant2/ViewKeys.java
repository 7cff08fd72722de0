/*
 * Holds one int constant, VALUE, whose value is zero.
 */
package assistant2;

public final class ViewKeys {
    public static final int VALUE = 0;
}
