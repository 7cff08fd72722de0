package io.getstream.chat.android.ui.common.state.messages.list

import io.getstream.chat.android.models.Message

/*
 * Stand-ins for Stream chat's message list states (the SDK is not served), with what the
 * conversation screen reads: the list's items, of which the messages are MessageItemState.
 */

/** MessageListItemState: one item of the message list. */
interface MessageListItemState

/** MessageItemState: a message in the list, and whether the connected user sent it. */
data class MessageItemState(val message: Message, val isMine: Boolean = false) : MessageListItemState

/**
 * SelectedMessageState: a message picked for its options or reactions, with what the user may do
 * in its channel.
 */
sealed class SelectedMessageState {
    abstract val message: Message
    abstract val ownCapabilities: Set<String>
}

/** SelectedMessageOptionsState: a message long-pressed for its options. */
data class SelectedMessageOptionsState(
    override val message: Message,
    override val ownCapabilities: Set<String>,
) : SelectedMessageState()

/**
 * MessageListState: the list's items, oldest first, whether the channel is still loading, and
 * the message picked for its options, if any.
 */
data class MessageListState(
    val messageItems: List<MessageListItemState> = emptyList(),
    val isLoading: Boolean = true,
    val selectedMessageState: SelectedMessageState? = null,
)
