/*
 * Wraps onMediaAttachmentContentItemClick in a singleton of an eight-argument function type, so
 * callers can hold it as a plain lambda value. Every argument is passed through in the same order.
 */
package app.option

import androidx.activity.compose.ManagedActivityResultLauncher
import app.attachments3.onMediaAttachmentContentItemClick
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import app.chat.cdn.StreamCdnImageResizing

object MediaAttachmentContentItemClickAdapter :
    (ManagedActivityResultLauncher<*, *>, Message, Int, Boolean, DownloadAttachmentUriGenerator, DownloadRequestInterceptor, StreamCdnImageResizing, Boolean) -> Unit {

    /**
     * Parameter order must match the function type exactly; Boolean parameters sit at positions
     * four and eight, so swapping skipEnrichUrl and useDefault would still compile.
     */
    override fun invoke(
        launcher: ManagedActivityResultLauncher<*, *>,
        message: Message,
        attachmentPosition: Int,
        skipEnrichUrl: Boolean,
        downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator,
        downloadRequestInterceptor: DownloadRequestInterceptor,
        streamCdnImageResizing: StreamCdnImageResizing,
        useDefault: Boolean,
    ) = onMediaAttachmentContentItemClick(
        launcher,
        message,
        attachmentPosition,
        skipEnrichUrl,
        downloadAttachmentUriGenerator,
        downloadRequestInterceptor,
        streamCdnImageResizing,
        useDefault,
    )
}
