/*
 * Holds a single int constant, NONE, whose value is zero.
 */
package app.di4;

public final class IntDefaultsA {

    public static final int NONE = 0;
}
