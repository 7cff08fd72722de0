/*
 * Holds a single public int constant named zero with value 0.
 */
package app.synoren;

public final class DefaultZeroHolder {

    public static final int zero = 0;
}
