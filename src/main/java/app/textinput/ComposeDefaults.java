/*
 * Exposes DefaultValue.INSTANCE through the static field defaultValue.
 */
package app.textinput;

public abstract class ComposeDefaults {
    public static final DefaultValue defaultValue = DefaultValue.INSTANCE;
}
