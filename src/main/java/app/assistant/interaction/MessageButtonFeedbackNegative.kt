package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when clicking on the negative feedback message button.
 */
public data class MessageButtonFeedbackNegative(val metadata: EventMetadata) : AttachmentOptionsEvent
