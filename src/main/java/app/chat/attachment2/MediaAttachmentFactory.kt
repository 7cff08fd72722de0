/*
 * Builds a preview view for a message from its first attachment only. canHandle checks that
 * attachment with the AttachmentPredicates helpers. createViewHolder then picks how to load the
 * image by the attachment's raw type string. createViewHolder calls first(), which throws on an
 * empty list, so it depends on canHandle having returned true.
 */
package app.chat.attachment2

import android.view.ViewGroup
import app.chat.compose3.withPlaceholder
import app.chat.images.getImageUrl
import app.coroutines4.AttachmentPreviewView
import app.image4.AttachmentImageBinder
import app.text.ImageUrls
import chat.AttachmentPredicates
import io.getstream.chat.android.models.Message

internal class MediaAttachmentFactory : MessageViewHolderFactory {

    override fun canHandle(message: Message): Boolean {
        // Later attachments are ignored. A message whose first attachment is an image is accepted
        // even if the others are unsupported.
        val firstAttachment = message.attachments.firstOrNull()
        return if (firstAttachment != null) {
            with(AttachmentPredicates) {
                firstAttachment.isImageAttachment() ||
                    firstAttachment.isVideoAttachment() ||
                    firstAttachment.isGiphyAttachment() ||
                    firstAttachment.isVoiceRecording() ||
                    firstAttachment.isFileAttachment()
            }
        } else {
            // A message without attachments is never handled here, which keeps createViewHolder's
            // first() from throwing.
            false
        }
    }

    override fun createViewHolder(message: Message, parent: ViewGroup): AttachmentPreviewView {
        val view = AttachmentPreviewView(parent.context)
        val firstAttachment = message.attachments.first()
        view.attachment = firstAttachment

        // Dispatch uses the type string, not the predicates. An attachment that a predicate
        // accepted but whose type matches none of these strings falls to the else branch and loads
        // its image field.
        when (firstAttachment.type) {
            "video", "voiceRecording", "file" -> {
                AttachmentImageBinder.bindAttachment(view, firstAttachment)
            }
            "giphy" -> {
                val imageUrl = firstAttachment.thumbUrl
                view.loadImage(imageUrl = imageUrl)
            }
            "image" -> {
                // The safe call keeps a null URL from getImageUrl as null instead of applying the
                // placeholder.
                val imageUrl =
                    getImageUrl(firstAttachment)?.withPlaceholder(ImageUrls.PLACEHOLDER_IMAGE_URL)
                view.loadImage(imageUrl = imageUrl)
            }
            else -> {
                val imageUrl = firstAttachment.image
                view.loadImage(imageUrl = imageUrl)
            }
        }

        return view
    }
}
