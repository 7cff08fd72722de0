package app.assistant.interaction

import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * Sent when adding an attachment.
 *
 * @param type The [Attachment.Type] being added.
 */
public data class AddAttachment(val type: Attachment.Type) : AttachmentOptionsEvent
