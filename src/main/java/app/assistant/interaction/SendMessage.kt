package app.assistant.interaction

import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * Used to notify that the user wants to send a message
 *
 * @param displayedMessage When set, the message is displayed to the user in the UI instead of [transmittedMessage]
 * @param transmittedMessage The actual message that is sent to the backend/model
 */
public data class SendMessage(
    val transmittedMessage: String = "",
    val displayedMessage: String = transmittedMessage,
    val audioAttachment: Attachment? = null,
) : AssistantInteraction
