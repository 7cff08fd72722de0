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
    /**
     * Empty companion lets extension functions be declared on AssistantSession itself.
     */
    companion object
}
