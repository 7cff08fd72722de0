package app.chat.ui4

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import message.MessageBuilder

// Builds a message from the text and attachments and hands it to onSend
class MessageSendHandler(
    private val messageBuilder: MessageBuilder,
    private val onSend: (Message) -> Unit
) : Function2<String, List<Attachment>, Unit> {
    
    /**
     * If build throws, onSend is never called; empty text or attachments are passed to the builder
     * as given.
     */
    override fun invoke(text: String, attachments: List<Attachment>) {
        val message = messageBuilder.build(text, attachments)
        onSend(message)
    }
}
