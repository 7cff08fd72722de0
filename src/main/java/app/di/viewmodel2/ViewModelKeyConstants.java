/*
 * Holds DEFAULT_KEY, an int compile-time constant equal to zero.
 */
package app.di.viewmodel2;

public final class ViewModelKeyConstants {
    public static final int DEFAULT_KEY = 0;
}
