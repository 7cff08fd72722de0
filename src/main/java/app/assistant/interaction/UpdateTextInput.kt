package app.assistant.interaction

/**
 * Sent when updating the text input field.
 *
 * @param text The new text in the text input field.
 */
public data class UpdateTextInput(val text: String) : AssistantInteraction
