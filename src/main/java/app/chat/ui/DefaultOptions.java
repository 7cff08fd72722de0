/*
 * Stateless singleton, referenced as OptionsHolder.DEFAULT_OPTIONS.
 */
package app.chat.ui;

public final class DefaultOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    private DefaultOptions() {}
}
