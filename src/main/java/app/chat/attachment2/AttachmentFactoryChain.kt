package app.chat.attachment2

import io.getstream.chat.android.models.Message

/**
 * Tracks the factories used to create attachments inside a message.
 *
 * @property attachmentFactories Used to create view renderings for each message's attachment.
 */

public class AttachmentFactoryChain(
    public val attachmentFactories: List<AttachmentFactory> = listOf(AttachmentSupportFilter()),
) {
    /**
     * We simply try each factory against the message until one of them supports it.
     *
     * @param message Input of messages with attachments to transform.
     * @return We return true if any of the factories supports the message.
     */
    public fun accepts(message: Message): Boolean {
        // An empty factory list accepts no message.
        return if (attachmentFactories.isEmpty()) {
            false
        } else {
            // Stops at the first factory that supports the message, so the factories after it are
            // not asked.
            attachmentFactories.any { attachmentFactory ->
                attachmentFactory.isSupported(message)
            }
        }
    }
}
