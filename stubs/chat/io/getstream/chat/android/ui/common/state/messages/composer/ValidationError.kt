package io.getstream.chat.android.ui.common.state.messages.composer

/**
 * Stand-in for Stream chat's composer ValidationError (the SDK is not served): why the composer's
 * message can't be sent as it is — more attachments than a message takes, or one too large.
 */
sealed class ValidationError {
    data class AttachmentCountExceeded(val attachmentCount: Int, val maxAttachmentCount: Int) : ValidationError()

    data class AttachmentSizeExceeded(val attachmentCount: Int, val maxAttachmentSize: Long) : ValidationError()
}
