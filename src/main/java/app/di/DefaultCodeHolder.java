/*
 * Holds one public int constant, ZERO, whose value is 0, and nothing more.
 */
package app.di;

public final class DefaultCodeHolder {
    public static final int ZERO = 0;
}
