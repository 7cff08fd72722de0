/*
 * Holds one int constant, DEFAULT_KEY, whose value is zero.
 */
package app.di2;

public final class ViewModelKeys {
    public static final int DEFAULT_KEY = 0;
}
