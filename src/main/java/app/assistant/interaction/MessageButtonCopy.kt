package app.assistant.interaction

import app.assistant.EventMetadata

/**
 * Sent when clicking on the copy message button.
 */
public data class MessageButtonCopy(val metadata: EventMetadata) : AttachmentOptionsEvent
