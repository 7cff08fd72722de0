/*
 * Returns either an offset hash of the message or its attachments without those the dk0.a_2.a
 * check accepts, depending on kind.
 */
package app.chat

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

class MessageInvoker(val message : Message, val kind : Int) : () -> Any? {
    override fun invoke() : Any? {
        return when (kind) {
0 -> message.hashCode() - 593915678
else -> message.attachments.filterNot<Attachment> { dk0.a_2.a(it) }
}
    }
}
