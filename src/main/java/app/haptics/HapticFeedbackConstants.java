/*
 * Holds one shared HapticFeedbackTypes, created once at class load with a null argument.
 */
package app.haptics;

public abstract class HapticFeedbackConstants {
    public static final HapticFeedbackTypes defaults;
    static {
        final HapticFeedbackTypes anon = new HapticFeedbackTypes(null);
        defaults = anon;
    }
}
