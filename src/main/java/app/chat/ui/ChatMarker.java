/*
 * Empty marker interface with no methods; DefaultMarker implements it.
 */
package app.chat.ui;

public interface ChatMarker {
}
