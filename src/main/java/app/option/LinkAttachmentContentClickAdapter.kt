/*
 * Singleton function value that passes a context and URL unchanged to
 * onLinkAttachmentContentClick.
 */
package app.option

import android.content.Context
import app.attachments3.onLinkAttachmentContentClick

object LinkAttachmentContentClickAdapter : (Context, String) -> Unit {

    override fun invoke(
        context: Context,
        url: String,
    ) = onLinkAttachmentContentClick(context, url)
}
