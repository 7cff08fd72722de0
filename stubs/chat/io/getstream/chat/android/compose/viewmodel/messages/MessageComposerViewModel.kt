package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import app.chat.t_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.Edit
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.getstream.chat.android.ui.common.state.messages.composer.ValidationError
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for Stream chat compose's MessageComposerViewModel (the SDK is not served): the input of
 * one channel (cid); sendMessage hands a message to the chat client, which refuses one with no
 * text and no attachments, and tells the callback; a sent message clears the input. As the SDK's,
 * a picked Reply or Edit stays in `messageActions` until the next send or `dismissMessageActions`:
 * a reply's message quotes the picked one, an edit's input starts with its text and sending
 * updates it in place of a new message. Picked attachments stay in `selectedAttachments` (removable)
 * until a send goes through; as the SDK's, more than 10 of them, or one over 100 MB, is a
 * validation error, and a message with one is not sent.
 */
class MessageComposerViewModel(
    private val chatClient: t_2,
    private val cid: String,
) : ViewModel() {

    val input = MutableStateFlow("")

    val messageActions = MutableStateFlow<Set<MessageAction>>(emptySet())

    val selectedAttachments = MutableStateFlow<List<Attachment>>(emptyList())

    val validationErrors = MutableStateFlow<List<ValidationError>>(emptyList())

    /** Adds picked attachments (one already there is not added again). */
    fun addSelectedAttachments(attachments: List<Attachment>) {
        selectedAttachments.value = (selectedAttachments.value + attachments).distinct()
        validate()
    }

    fun removeSelectedAttachment(attachment: Attachment) {
        selectedAttachments.value = selectedAttachments.value - attachment
        validate()
    }

    private fun validate() {
        val attachments = selectedAttachments.value
        validationErrors.value = listOfNotNull(
            ValidationError.AttachmentCountExceeded(attachments.size, MAX_ATTACHMENT_COUNT)
                .takeIf { attachments.size > MAX_ATTACHMENT_COUNT },
            ValidationError.AttachmentSizeExceeded(attachments.count { it.fileSize > MAX_ATTACHMENT_SIZE }, MAX_ATTACHMENT_SIZE)
                .takeIf { attachments.any { it.fileSize > MAX_ATTACHMENT_SIZE } },
        )
    }

    fun setMessageInput(value: String) {
        input.value = value
    }

    /** Reply and Edit become the composer's mode (one at a time); other actions are not the composer's. */
    fun performMessageAction(messageAction: MessageAction) {
        when (messageAction) {
            is Reply -> messageActions.value = setOf(messageAction)
            is Edit -> {
                messageActions.value = setOf(messageAction)
                input.value = messageAction.message.text
            }
            else -> Unit
        }
    }

    /** Leaves the reply or edit; an edit's text leaves the input with it. */
    fun dismissMessageActions() {
        if (messageActions.value.any { it is Edit }) input.value = ""
        messageActions.value = emptySet()
    }

    fun buildNewMessage(message: String, attachments: List<Attachment> = emptyList()): Message {
        val action = messageActions.value.firstOrNull()
        return when (action) {
            is Edit -> action.message.copy(text = message, attachments = attachments.ifEmpty { action.message.attachments })
            is Reply -> Message(cid = cid, text = message, attachments = attachments, replyMessageId = action.message.id)
            else -> Message(cid = cid, text = message, attachments = attachments)
        }
    }

    fun sendMessage(message: Message, callback: sk0.d_2.a_2<Message> = sk0.d_2.a_2 { }) {
        if (validationErrors.value.isNotEmpty()) {
            callback.a(rk0.c_2.a_2(rk0.a_2("The message's attachments are not valid: ${validationErrors.value}")))
            return
        }
        val editing = messageActions.value.any { it is Edit && it.message.id == message.id }
        val call = if (editing) {
            chatClient.updateMessage(message)
        } else {
            chatClient.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message)
        }
        call.enqueue { result ->
            if (result is rk0.c_2.b_2) {
                input.value = ""
                messageActions.value = emptySet()
                selectedAttachments.value = emptyList()
            }
            callback.a(result)
        }
    }

    companion object {
        /** The most attachments a message takes (the SDK's AttachmentConstants). */
        const val MAX_ATTACHMENT_COUNT = 10

        /** The largest attachment, in bytes (100 MB, as the SDK's). */
        const val MAX_ATTACHMENT_SIZE = 100L * 1024 * 1024
    }
}
