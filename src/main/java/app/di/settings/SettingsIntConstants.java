/*
 * Holds one zero-valued int id constant; callers inline it at compile time.
 */
package app.di.settings;

public final class SettingsIntConstants {
    public static final int DEFAULT_ID = 0;
}
