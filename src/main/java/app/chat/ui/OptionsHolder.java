/*
 * Implementers inherit DEFAULT_OPTIONS, which points to the DefaultOptions singleton.
 */
package app.chat.ui;

public interface OptionsHolder {
    DefaultOptions DEFAULT_OPTIONS = DefaultOptions.INSTANCE;
}
