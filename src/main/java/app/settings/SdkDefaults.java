/*
 * Exposes SdkLogLevel.INSTANCE as DEFAULT, an implicitly static final interface constant.
 */
package app.settings;

public interface SdkDefaults {
    SdkLogLevel DEFAULT = SdkLogLevel.INSTANCE;
}
