package com.ralravan.consumer.core.model.assistant

import assistant.AssistantMessage
import app.assistant.AssistantOptions
import java.util.UUID

/**
 * Each construction draws a new random sessionId; copy() keeps the existing one.
 */
data class AssistantSession(
    val sessionId: UUID = UUID.randomUUID(),
    val messages: List<AssistantMessage> = emptyList(),
    val sentAttachments: List<Attachment> = emptyList(),
    val options: AssistantOptions? = null,
) {
    /** The session's id (sessionId) under the name the screen and the ViewModel read. */
    val id: UUID get() = sessionId

    /**
     * Empty companion lets extension functions be declared on AssistantSession itself.
     */
    companion object
}
