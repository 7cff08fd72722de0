package app.assistant.interaction

import com.ralravan.consumer.core.model.assistant.Attachment

/**
 * Sent when selecting / deselecting the included media types.
 *
 * @param includedMedia The media types included.
 */
public data class IncludedMediaSelect(val includedMedia: List<Attachment.Type>) : AttachmentOptionsEvent {
    /**
     * Replaces the generated data-class toString; the output shows only includedMedia.
     */
    override fun toString(): String = "IncludedMediaSelect(includedMedia=$includedMedia)"
}
