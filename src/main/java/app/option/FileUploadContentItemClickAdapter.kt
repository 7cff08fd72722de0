/*
 * Wraps onFileUploadContentItemClick in a singleton function value; unlike the file-attachment
 * adapter, it takes the clicked attachment first and the list second.
 */
package app.option

import app.attachments3.onFileUploadContentItemClick
import io.getstream.chat.android.models.Attachment

object FileUploadContentItemClickAdapter : (Attachment, List<Attachment>) -> Unit {

    override fun invoke(
        attachment: Attachment,
        attachments: List<Attachment>,
    ) = onFileUploadContentItemClick(attachment, attachments)
}
