package usecase

import app.assistant3.AssistantChatRepository

/**
 * Sends the last message again after a timeout: the chat repository's most recent request goes to
 * the assistant's stream once more, so the chat does not show the user's message twice. Nothing is
 * sent when no message was sent yet.
 */
class RetryLastMessageUseCase(
    private val repository: AssistantChatRepository,
) {
    operator fun invoke() {
        repository.streamState.value?.let { request -> repository.assistantSseService.startSession(repository.sendMessageUrl, request) }
    }
}
