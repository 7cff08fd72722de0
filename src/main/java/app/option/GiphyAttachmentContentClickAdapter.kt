/*
 * Singleton function value that passes a context and URL unchanged to
 * onGiphyAttachmentContentClick.
 */
package app.option

import android.content.Context
import app.attachments3.onGiphyAttachmentContentClick

object GiphyAttachmentContentClickAdapter : (Context, String) -> Unit {

    override fun invoke(
        context: Context,
        url: String,
    ) = onGiphyAttachmentContentClick(context, url)
}
