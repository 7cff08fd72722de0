package app.assistant.interaction

import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * Used to notify that the user wants to attach files
 *
 * @param attachments The files to attach
 */
public data class AttachFiles(val attachments: List<Attachment>) : AssistantInteraction
