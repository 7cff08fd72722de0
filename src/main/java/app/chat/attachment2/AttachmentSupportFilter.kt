/*
 * Accepts a message only when it has at least one attachment. Each attachment must also have a
 * link preview or a type in supportedTypes.
 */
package app.chat.attachment2

import io.getstream.chat.android.models.Message
import linkpreview.hasLinkPreview

@SuppressWarnings("ComplexMethod")
public class AttachmentSupportFilter() : AttachmentFactory {
    override fun isSupported(message: Message): Boolean {
        return when {
            message.attachments.isEmpty() -> {
                false
            }
            else -> {
                // return@forEach only skips to the next attachment. The bare return false exits
                // isSupported at the first failing attachment, so a list like ["image", "poll"]
                // gives false.
                message.attachments.forEach { attachment ->
                    if (attachment.hasLinkPreview() || attachment.type in supportedTypes) {
                        return@forEach
                    } else {
                        return false
                    }
                }
                // This is reached only when no attachment failed the check.
                true
            }
        }
    }

    private companion object {
        /**
         * Set of attachment types this SDK supports.
         */
        private val supportedTypes = setOf(
            "image",
            "giphy",
            "video",
            "audio",
            "file",
            "link",
            "voiceRecording",
        )
    }
}
