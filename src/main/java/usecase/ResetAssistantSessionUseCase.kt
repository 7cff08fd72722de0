package usecase

import app.assistant3.AssistantChatRepository
import com.ralravan.consumer.core.model.assistant.AssistantSession

/**
 * Starts the assistant chat over: the chat repository holds a new, empty session (a new session id, so
 * the assistant starts a new thread) and forgets the last request, so there is nothing to retry.
 */
class ResetAssistantSessionUseCase(
    private val repository: AssistantChatRepository,
) {
    operator fun invoke() {
        repository.chatState.value = AssistantSession()
        repository.streamState.value = null
    }
}
