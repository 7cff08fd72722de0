package app.chat.attachment2

import android.view.ViewGroup
import app.coroutines4.AttachmentPreviewView
import com.ralravan.consumer.R
import io.getstream.chat.android.models.Message

/**
 * Fallback factory in case no rendered attachment in the message is supported. We use this to at
 * least show the unsupported attachment as a file, instead of text.
 */
internal class FallbackAttachmentFactory : MessageViewHolderFactory {
    /**
     * Accepts every message, so any factory checked after this one is never reached.
     */
    override fun canHandle(message: Message): Boolean = true

    override fun createViewHolder(message: Message, parent: ViewGroup): AttachmentPreviewView {
        val view = AttachmentPreviewView(parent.context)
        // The attachment is never read, so every message gets the same generic file icon.
        view.setImageResource(R.drawable.stream_ui_ic_file)
        return view
    }
}
