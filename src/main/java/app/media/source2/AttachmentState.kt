package app.media.source2

import io.getstream.chat.android.models.Message

/**
 * A class that briefly describes the state of a attachment of chat message:
 *
 * @param message Model of the attachment message.
 * @param isMine [Boolean] if the message is created by current user.
 */
internal data class AttachmentState(
    val message: Message,
    val isMine: Boolean = false,
    val onLongItemClick: (Message) -> Unit = {},
    val onMediaGalleryPreviewResult: (MediaGalleryPreviewResult?) -> Unit = {},
)
