package usecase

import app.assistant.Timeout
import app.assistant3.AssistantChatRepository
import kotlinx.coroutines.flow.update

/**
 * Takes the timeout notice out of the chat, before the last message is sent again.
 */
class RemoveTimeoutMessageUseCase(
    private val repository: AssistantChatRepository,
) {
    operator fun invoke() {
        repository.chatState.update { session -> session.copy(messages = session.messages.filter { it != Timeout }) }
    }
}
