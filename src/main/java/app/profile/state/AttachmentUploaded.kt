package app.profile.state

import assistant.AssistantContent
import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * The assistant's state update for an attachment the media service stored, as
 * assistant2.UploadAttachment builds it (kind 29, the only kind it uses): the stored copy takes the
 * attachment's place and it is no longer uploading.
 */
class AttachmentUploaded(kind: Int, private val attachment: Attachment, private val uploaded: Attachment) : (AssistantContent) -> AssistantContent {
    override fun invoke(content: AssistantContent) = content.copy(
        attachments = content.attachments.map { if (it.id == attachment.id) uploaded else it },
        uploadingAttachmentIds = content.uploadingAttachmentIds - attachment.id,
    )
}
