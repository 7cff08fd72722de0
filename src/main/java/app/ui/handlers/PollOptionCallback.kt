/*
 * Forwards a poll interaction to action together with the stored message and poll. kind selects
 * the cast: 1 expects an answer String, 0 an Option, and any other kind a Vote, and a value of the
 * wrong type throws at the cast.
 */
package app.ui.handlers

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote

public class PollOptionCallback(public val action: (Message, Poll, Any) -> Unit, public val message: Message, public val poll: Poll, public val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?): Unit {
        when (kind) {
            1 -> {
                val answer = obj as String
                action.invoke(message, poll, answer)
            }
            0 -> {
                val option = obj as Option
                action.invoke(message, poll, option)
            }
            else -> {
                val vote = obj as Vote
                action.invoke(message, poll, vote)
            }
        }
    }
}
