package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when clicking on the positive feedback message button.
 */
public data class MessageButtonFeedbackPositive(
    val metadata: EventMetadata
) : AttachmentOptionsEvent
