/*
 * Keeps the assistant chat session state and sends user messages through a server-sent-events
 * client. sendMessage runs a SendMessageLambda on the IO dispatcher, which adds the user message
 * to chatState, stores the request in streamState and starts the stream at sendMessageUrl.
 * Failures come back as a Result rather than being thrown. fetchStatus fills a new SSEStatus
 * through the event handler, and sseEvents exposes the handler's message flow.
 */
package app.assistant3

import app.assistant4.AssistantSseEventHandler
import app.trade.api.SendMessageRequestV2
import com.ralravan.consumer.core.model.assistant.AssistantSession
import com.ralravan.consumer.core.model.assistant.Attachment
import com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseClient
import config.ConfigProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import preferences.SecurePreferences

class AssistantChatRepository(
    configProvider: ConfigProvider,
    private val assistantSseEventHandler: AssistantSseEventHandler,
    internal val assistantSseService: AssistantSseClient,
    internal val sharedPrefsManager: SecurePreferences
) : AssistantRepository {
    // Construct the full send message URL using the configProvider
    internal val sendMessageUrl: String = configProvider.consumerAssistantUrl + "consumer-assistant/send-message"
    /**
     * Last request handed to the stream client; null until the first send.
     */
    val streamState = MutableStateFlow<SendMessageRequestV2?>(null)
    // Mutable state and read-only flow for chat session state
    internal val chatState = MutableStateFlow(AssistantSession())
    val chatStateFlow: StateFlow<AssistantSession> = chatState.asStateFlow()

    override suspend fun sendMessage(
        conversationId: String,
        message: String,
        attachments: List<Attachment>
    ) = withContext(Dispatchers.IO) {
        runCatching { SendMessageLambda(message, this@AssistantChatRepository, attachments, conversationId).invoke() }
    }

    override suspend fun fetchStatus() = withContext(Dispatchers.IO) {
        runCatching {
            val status = SSEStatus()
            // The handler is given the new status object, which is then returned as the result.
            assistantSseEventHandler.budgetConfigurationStatus(status)
            status
        }
    }
    val sseEvents = assistantSseEventHandler.messageFlow
}
