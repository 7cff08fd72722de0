package app.chat.quickreply

import android.content.Context

/** A ready-made message the user can pick above the input; none leaves the input as it starts. */
class QuickReply(val label: String?) {
    fun text(context: Context, initialMessage: String): String = label ?: initialMessage
}

object QuickReplyDefaults {
    val None = QuickReply(null)
    val Primary = QuickReply("When are you available?")
    val Secondary = QuickReply("Could you send me a quote?")
}
