/*
 * Carries image URLs from earlier copies of messages onto a newly received message list. For each
 * message whose id appears in the old map, each attachment is paired with the first old attachment
 * whose descriptive fields all match. The old image URL then replaces the new one only when its
 * host matches AttachmentHelper.HOST_REGEX and any Expires query value is still in the future.
 * Changed messages and attachments are produced with copy, so the inputs are not modified.
 */
package app.chat.attachments

import attachments.AttachmentHelper
import io.getstream.chat.android.models.Message
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

public class AttachmentImageMerger(private val attachmentHelper: AttachmentHelper = AttachmentHelper()) {

    /**
     * The output keeps the order and size of current, with one result per input message.
     */
    public fun mergeAttachmentImages(current: List<Message>, oldMessages: Map<String, Message>): List<Message> {
        // An empty map returns the very same list instance without mapping.
        if (oldMessages.isEmpty()) {
            return current
        }
        return current.map { message ->
            val oldMessage = oldMessages[message.id]
            // Messages with no attachments, or with no old entry under the same id, pass through
            // as the same instance.
            if (message.attachments.isNotEmpty() && oldMessage != null) {
                val mergedAttachments = message.attachments.map { attachment ->
                    // An old attachment matches when its fields are equal and it carries some content
                    val oldAttachment = oldMessage.attachments.firstOrNull { old ->
                        old.authorName == attachment.authorName &&
                            old.titleLink == attachment.titleLink &&
                            old.mimeType == attachment.mimeType &&
                            old.fileSize == attachment.fileSize &&
                            old.title == attachment.title &&
                            old.text == attachment.text &&
                            old.type == attachment.type &&
                            old.name == attachment.name &&
                            old.fallback == attachment.fallback &&
                            (
                                !old.authorName.isNullOrBlank() ||
                                    !old.titleLink.isNullOrBlank() ||
                                    old.fileSize != 0 ||
                                    !old.title.isNullOrBlank() ||
                                    !old.text.isNullOrBlank() ||
                                    !old.name.isNullOrBlank() ||
                                    !old.fallback.isNullOrBlank()
                                )
                    }
                    val oldImageUrl = oldAttachment?.imageUrl
                    // A swap is only considered when the old URL is non-empty and differs from the
                    // new one, since equal URLs would make the copy pointless.
                    if (oldAttachment != null && !oldImageUrl.isNullOrEmpty() && oldImageUrl != attachment.imageUrl) {
                        // A URL that okhttp cannot parse yields false, so it is never reused.
                        val hasKnownHost = oldImageUrl.toHttpUrlOrNull()?.let { httpUrl ->
                            AttachmentHelper.HOST_REGEX.matches(httpUrl.host)
                        } ?: false
                        if (hasKnownHost) {
                            // The old URL is reused only while its "Expires" timestamp (in seconds) lies ahead
                            val isUnexpired = oldImageUrl.toHttpUrlOrNull()?.let { httpUrl ->
                                if ("Expires" in httpUrl.queryParameterNames) {
                                    val expires = httpUrl.queryParameter("Expires")?.toLongOrNull()
                                    // Expires is compared in seconds. For example, Expires=2000
                                    // with the clock at 1,500,000 ms (1500 s) counts as unexpired.
                                    // A non-numeric value parses to null and counts as expired.
                                    expires != null && expires > System.currentTimeMillis() / 1000L
                                } else {
                                    // A URL on a known host with no Expires parameter is treated
                                    // as still valid.
                                    true
                                }
                            } ?: false
                            if (isUnexpired) {
                                attachment.copy(imageUrl = oldImageUrl)
                            } else {
                                attachment
                            }
                        } else {
                            attachment
                        }
                    } else {
                        attachment
                    }
                }
                // toMutableList builds a new list for the copied message.
                message.copy(attachments = mergedAttachments.toMutableList())
            } else {
                message
            }
        }
    }
}
