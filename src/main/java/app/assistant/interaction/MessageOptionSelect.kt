package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when selecting one of a message's options.
 *
 * @param selectedOption The option that was selected.
 */
public data class MessageOptionSelect(
    val metadata: EventMetadata,
    val selectedOption: String,
) : AttachmentOptionsEvent
