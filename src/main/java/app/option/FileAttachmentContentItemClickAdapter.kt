/*
 * Wraps onFileAttachmentContentItemClick in a singleton function value that takes the attachment
 * list, then the clicked attachment, and passes both on unchanged.
 */
package app.option

import app.attachments3.onFileAttachmentContentItemClick
import io.getstream.chat.android.models.Attachment

object FileAttachmentContentItemClickAdapter : (List<Attachment>, Attachment) -> Unit {

    override fun invoke(
        attachments: List<Attachment>,
        attachment: Attachment,
    ) = onFileAttachmentContentItemClick(attachments, attachment)
}
