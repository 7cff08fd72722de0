package usecase

import app.assistant3.AssistantChatRepository
import com.ralravan.consumer.core.model.assistant.Attachment
import kotlinx.coroutines.flow.update

/**
 * Records the attachments the media service stored for the chat's session (the session's
 * sentAttachments), as UploadAttachment hands them on once uploaded.
 */
class AddSentAttachmentsUseCase(
    private val repository: AssistantChatRepository,
) {
    operator fun invoke(attachments: List<Attachment>) {
        repository.chatState.update { session -> session.copy(sentAttachments = session.sentAttachments + attachments) }
    }
}
