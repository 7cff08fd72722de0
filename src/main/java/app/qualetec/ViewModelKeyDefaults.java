/*
 * Holds one int constant, ZERO_VALUE, equal to 0; instances hold no state.
 */
package app.qualetec;

public final class ViewModelKeyDefaults {
    public static final int ZERO_VALUE = 0;
    public ViewModelKeyDefaults() {
    }
}
