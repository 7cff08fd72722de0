/*
 * Holds a single int constant, UNSET, whose value is zero.
 */
package app.di4;

public final class IntDefaultsB {

    public static final int UNSET = 0;
}
