/*
 * Maps a chat attachment to a Uri, preferring its asset URL, then its image URL, else Uri.EMPTY.
 */
package app.chat.ui

import android.net.Uri
import io.getstream.chat.android.models.Attachment

internal object AttachmentUriMapper : AttachmentDownloadHandler {
    override fun toUri(attachment: Attachment): Uri {
        val url = attachment.assetUrl ?: attachment.imageUrl ?: return Uri.EMPTY
        return Uri.parse(url)
    }
}
