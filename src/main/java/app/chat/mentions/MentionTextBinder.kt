package app.chat.mentions

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import compose.lambda.MessageListItems
import app.image4.MentionSpans

/**
 * [ItemBinder] which applies a [transformer] to a TextView, then marks the message's mentioned users in its text
 * and makes its links clickable when any mention was found.
 */
public class MentionTextBinder(
    val transformer: (TextView, MessageListItems.MessageListItem) -> Unit,
) : ItemBinder {
    override fun bind(
        textView: TextView,
        messageItem: MessageListItems.MessageListItem,
    ) {
        // Runs first, so mentions are looked for in the text the transformer produced.
        transformer(textView, messageItem)

        val mentionedUsers = messageItem.message.mentionedUsers
        val text = textView.text
        if (text is Spannable) {
            if (!MentionSpans.containsMentions(text, mentionedUsers)) return
            // Set only when links are enabled and no LinkMovementMethod is already installed, so
            // an existing one is kept.
            if (textView.movementMethod !is LinkMovementMethod && textView.linksClickable) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // Plain text is copied into a SpannableString; the copy replaces the view's text only
            // when it holds a mention.
            val spannable = SpannableString.valueOf(text)
            if (!MentionSpans.containsMentions(spannable, mentionedUsers)) return
            if (textView.movementMethod !is LinkMovementMethod && textView.linksClickable) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = spannable
        }
    }
}
