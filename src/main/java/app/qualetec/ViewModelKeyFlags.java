/*
 * Holds one int constant, DEFAULT_VALUE, equal to 0; instances hold no state.
 */
package app.qualetec;

public final class ViewModelKeyFlags {
    public static final int DEFAULT_VALUE = 0;
    public ViewModelKeyFlags() {
    }
}
