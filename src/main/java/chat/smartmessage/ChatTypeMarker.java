/*
 * Marker subtype of ChatTypeBase that adds no members of its own.
 */
package chat.smartmessage;

public interface ChatTypeMarker extends ChatTypeBase {}
