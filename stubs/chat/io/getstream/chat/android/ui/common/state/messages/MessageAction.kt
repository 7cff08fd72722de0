package io.getstream.chat.android.ui.common.state.messages

import io.getstream.chat.android.models.Message

/*
 * Stand-ins for Stream chat's message actions (io.getstream.chat.android.ui.common.state.messages;
 * the SDK is not served): what the user picked in a message's
 * options, handed to the message list's and the composer's `performMessageAction`.
 */

/** MessageAction: an action on one message. */
sealed class MessageAction {
    abstract val message: Message
}

/** Reply: the next message quotes this one. */
data class Reply(override val message: Message) : MessageAction()

/** Edit: the composer takes this message's text, and sending updates it. */
data class Edit(override val message: Message) : MessageAction()

/** Delete: asks to delete this message (confirmed first). */
data class Delete(override val message: Message) : MessageAction()

/** Copy: the message's text goes to the clipboard. */
data class Copy(override val message: Message) : MessageAction()

/** MarkAsUnread: the channel is unread again from this message on. */
data class MarkAsUnread(override val message: Message) : MessageAction()

/** Flag: the message is reported. */
data class Flag(override val message: Message) : MessageAction()

/** Resend: a message the server refused is sent again. */
data class Resend(override val message: Message) : MessageAction()
