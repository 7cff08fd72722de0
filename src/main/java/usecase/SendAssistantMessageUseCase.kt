package usecase

import app.assistant.Thinking
import app.assistant.User
import app.assistant.interaction.SendMessage
import app.assistant3.AssistantChatRepository
import assistant.AssistantMessage
import com.ralravan.consumer.core.model.assistant.Attachment
import kotlinx.coroutines.flow.update

/**
 * Sends the user's message with the attachments held on screen (and a voice note, if any) to the
 * assistant over the chat repository's event stream, in the chat's session. Nothing is sent when
 * there is neither text nor an attachment, or while the assistant is still thinking about the last
 * message. The chat shows the event's displayed message (the proceed's trade names), the assistant
 * gets the transmitted one (their ids). The request carries no trade selection, so
 * the selected trade ids stay on screen.
 */
class SendAssistantMessageUseCase(
    private val repository: AssistantChatRepository,
) {
    suspend operator fun invoke(
        event: SendMessage,
        attachments: List<Attachment>,
        messages: List<AssistantMessage>,
        selectedIds: Set<Long>,
    ): Result<Unit> {
        val files = attachments + listOfNotNull(event.audioAttachment)
        if (event.transmittedMessage.isBlank() && files.isEmpty()) {
            return Result.failure(IllegalArgumentException("Nothing to send"))
        }
        if (messages.lastOrNull() == Thinking) {
            return Result.failure(IllegalStateException("The assistant is still answering"))
        }
        return repository.sendMessage(repository.chatStateFlow.value.sessionId.toString(), event.transmittedMessage, files)
            // The chat shows the displayed message in place of the transmitted one (SendMessage's rule).
            .onSuccess { if (event.displayedMessage != event.transmittedMessage) repository.chatState.update { session -> session.copy(messages = session.messages.toMutableList().apply {
                val i = indexOfLast { it is User && it.text == event.transmittedMessage }
                if (i >= 0) set(i, (get(i) as User).copy(text = event.displayedMessage))
            }) } }
    }
}
