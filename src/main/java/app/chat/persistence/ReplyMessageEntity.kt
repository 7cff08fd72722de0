/*
 * Pairs an inner reply message entity with its list of attachment uploads.
 */
package app.chat.persistence

import attachment.upload.AttachmentUpload

data class ReplyMessageEntity(
    val replyMessageInnerEntity: ReplyMessageInnerEntity,
    @JvmField val attachments: List<AttachmentUpload>,
)
