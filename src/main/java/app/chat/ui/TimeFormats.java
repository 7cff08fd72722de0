/*
 * Exposes the DateFormatterFactory singleton as the constant defaultFormatter.
 */
package app.chat.ui;

public interface TimeFormats {
    DateFormatterFactory defaultFormatter = DateFormatterFactory.INSTANCE;
}
