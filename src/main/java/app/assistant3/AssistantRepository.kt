package app.assistant3

import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * The assistant's chat repository as its callers see it (AssistantChatRepository): sends a message
 * over the server-sent event stream and reads the stream's status. Failures come back as a failed
 * Result.
 */
interface AssistantRepository {

    suspend fun sendMessage(conversationId: String, message: String, attachments: List<Attachment>): Result<Unit>

    suspend fun fetchStatus(): Result<SSEStatus>
}
