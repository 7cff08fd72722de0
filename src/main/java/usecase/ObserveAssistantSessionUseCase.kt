package usecase

import app.assistant.AssistantEvent
import app.assistant.AssistantMessages
import app.assistant.AssistantOptionsEvent
import app.assistant.Thinking
import app.assistant3.AssistantChatRepository
import com.ralravan.consumer.core.model.assistant.AssistantSession
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assistant chat as it grows: while collected, what the event stream brings (the assistant's
 * messages and its options) is added to the repository's session, and every change of the
 * session is emitted. The thinking step stands in the chat only until the next messages arrive;
 * the stream's other events (its analytics) go to onAnalytics.
 */
class ObserveAssistantSessionUseCase(
    private val repository: AssistantChatRepository,
) {
    operator fun invoke(onAnalytics: suspend (AssistantEvent) -> Unit): Flow<AssistantSession> = channelFlow {
        // Subscribed before the session is emitted, so no event of a message sent after that is missed.
        launch(start = CoroutineStart.UNDISPATCHED) {
            repository.sseEvents.collect { event ->
                when (event) {
                    is AssistantMessages -> repository.chatState.update { session ->
                        session.copy(messages = session.messages.filter { it != Thinking } + event.messages)
                    }
                    is AssistantOptionsEvent -> repository.chatState.update { it.copy(options = event.options) }
                    else -> onAnalytics(event)
                }
            }
        }
        repository.chatStateFlow.collect { send(it) }
    }
}
