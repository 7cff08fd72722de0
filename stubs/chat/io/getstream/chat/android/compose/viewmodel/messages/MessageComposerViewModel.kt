package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import app.chat.t_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for Stream chat compose's MessageComposerViewModel (the SDK is not served): the input of
 * one channel (cid); sendMessage hands a message to the chat client, which refuses one with no
 * text and no attachments, and tells the callback; a sent message clears the input.
 */
class MessageComposerViewModel(
    private val chatClient: t_2,
    private val cid: String,
) : ViewModel() {

    val input = MutableStateFlow("")

    fun setMessageInput(value: String) {
        input.value = value
    }

    fun buildNewMessage(message: String, attachments: List<Attachment> = emptyList()): Message =
        Message(cid = cid, text = message, attachments = attachments)

    fun sendMessage(message: Message, callback: sk0.d_2.a_2<Message> = sk0.d_2.a_2 { }) {
        chatClient.sendMessage(cid.substringBefore(':'), cid.substringAfter(':'), message).enqueue { result ->
            if (result is rk0.c_2.b_2) input.value = ""
            callback.a(result)
        }
    }
}
