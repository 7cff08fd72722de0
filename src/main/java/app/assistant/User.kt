/*
 * Carries user text with an optional attachment list that defaults to null.
 */
package app.assistant

import com.ralravan.consumer.core.model.assistant.Attachment

data class User(
    val text: String,
    val attachments: List<Attachment>? = null,
) : AssistantMessage
