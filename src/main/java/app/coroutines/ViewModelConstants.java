/*
 * Holds one int constant, DEFAULT_MODE, whose value is zero.
 */
package app.coroutines;

public final class ViewModelConstants {
    public static final int DEFAULT_MODE = 0;
}
