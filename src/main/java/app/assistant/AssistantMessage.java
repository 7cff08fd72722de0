package app.assistant;

/**
 * Marker of one entry of the assistant chat: the user's text, the assistant's text and actions,
 * and the chat's states (thinking, timeout, errors); it declares no methods.
 */
public interface AssistantMessage {
}
