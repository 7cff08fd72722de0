/*
 * Carries out one send. It shows the user's message in the repository's chat state and builds a
 * SendMessageRequestV2 from the text, image attachment ids and debug trade ids. It then stores the
 * request as the stream state and starts the stream session with it.
 */
package app.assistant3

import app.assistant.UserMessage
import app.trade.api.SendMessageRequestV2
import com.ralravan.consumer.core.model.assistant.Attachment
import kotlinx.coroutines.flow.update

// Helper class for sendMessage logic
class SendMessageLambda(
    private val message: String,
    private val repository: AssistantChatRepository,
    private val attachments: List<Attachment>,
    private val conversationId: String
) {
    suspend operator fun invoke() {
        val userMessage = UserMessage(text = message, attachments = attachments)
        // Blank text with no attachments is left out of the chat, yet is still sent below.
        if (message.isNotBlank() || (message.isBlank() && attachments.isNotEmpty())) {
            repository.chatState.update { it.copy(messages = it.messages + userMessage) }
        }
        val messageId = conversationId
        // Null when no attachment is an image.
        val imageIds = attachments.filter { it.type == Attachment.Type.IMAGE }.map { it.id }.takeIf { it.isNotEmpty() }
        // Trade ids kept in the preferences are sent along as debug data
        val debugTrades = (repository.sharedPrefsManager.getDebugTradeList() ?: emptySet()).mapNotNull { it.toLongOrNull() }
        val debug = SendMessageRequestV2.AssistantDebug(debugTrades)
        val request = SendMessageRequestV2(messageId, message, imageIds, debug)
        repository.streamState.value = request
        repository.assistantSseService.startSession(repository.sendMessageUrl, request)
    }
}
