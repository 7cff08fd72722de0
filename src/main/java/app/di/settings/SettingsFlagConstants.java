/*
 * Holds one zero-valued int flag constant; callers inline it at compile time.
 */
package app.di.settings;

public final class SettingsFlagConstants {
    public static final int DEFAULT_FLAG = 0;
}
