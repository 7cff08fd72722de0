package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.ClipData
import android.content.ClipboardManager
import app.chat.t_2
import chat.providers.LocalMessageEvent
import chat.providers.MessageDeletedEvent
import chat.providers.MessageUpdatedEvent
import chat.providers.n0_2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.state.messages.Copy
import io.getstream.chat.android.ui.common.state.messages.Delete
import io.getstream.chat.android.ui.common.state.messages.MarkAsUnread
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Resend
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageOptionsState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Stand-in for Stream chat compose's MessageListViewModel (the SDK is not served): watches one
 * channel (cid) on the chat client, loads its last messages and adds each new message the client
 * reports for it; as the SDK's channel state, it loads once a user is connected (a conversation
 * opened from a link may come before the connection). `channel` is the channel as last loaded, `user` the connected user,
 * `currentMessagesState` the list (its `isLoading` ends when the channel is loaded or refused;
 * `error` says why it was refused). A long-pressed message is selected for its options
 * (`selectMessage`, `removeOverlay`); a picked option is performed as the SDK does: Copy puts the
 * text on the clipboard, MarkAsUnread marks the channel unread from the message, Resend sends a
 * refused message again (the client keeps a refused send in the list as failed), Delete waits in `messageActions` for the screen's confirmation
 * (`deleteMessage`, `dismissMessageAction`), Reply and Edit are the composer's. Messages edited or
 * deleted on the client are replaced in the list. The client's events come on its own thread, so
 * the list's state changes atomically (a selection made meanwhile is kept).
 */
class MessageListViewModel(
    private val chatClient: t_2,
    private val cid: String,
    private val messageLimit: Int,
    private val clipboard: ClipboardManager? = null,
) : ViewModel() {

    private val state = MutableStateFlow(MessageListState())

    val user: StateFlow<User?> = chatClient.clientState.user.asStateFlow()

    var channel: Channel = Channel(id = cid.substringAfter(':'), type = cid.substringBefore(':'))
        private set

    val currentMessagesState: MessageListState get() = state.value

    /** The list's state as a flow (what the screen collects). */
    val messagesState: StateFlow<MessageListState> = state.asStateFlow()

    var error: String? = null
        private set

    /** Actions picked in a message's options that wait for the screen (a delete to confirm). */
    val messageActions = MutableStateFlow<Set<MessageAction>>(emptySet())

    private val subscription = chatClient.subscribe { event ->
        if (event is n0_2 && event.cid == cid) {
            // A resent message comes back under its id: it takes the failed copy's place.
            channel = channel.copy(messages = upsert(event.message), lastMessageAt = event.message.createdAt)
            state.update { it.copy(messageItems = items(channel)) }
        }
        if (event is LocalMessageEvent && event.cid == cid) {
            channel = channel.copy(messages = upsert(event.message))
            state.update { it.copy(messageItems = items(channel)) }
        }
        val changed = (event as? MessageUpdatedEvent)?.takeIf { it.cid == cid }?.message
            ?: (event as? MessageDeletedEvent)?.takeIf { it.cid == cid }?.message
        if (changed != null) {
            channel = channel.copy(messages = channel.messages.map { if (it.id == changed.id) changed else it })
            state.update { it.copy(messageItems = items(channel)) }
        }
    }

    /** The message's options open over the list (a deleted message has none). */
    fun selectMessage(message: Message?) {
        if (message == null || message.deletedAt != null) return
        state.update { it.copy(selectedMessageState = SelectedMessageOptionsState(message, channel.ownCapabilities)) }
    }

    /** The options close. */
    fun removeOverlay() {
        state.update { it.copy(selectedMessageState = null) }
    }

    /** A picked option: the options close, and what the list does for it is done. */
    fun performMessageAction(messageAction: MessageAction) {
        removeOverlay()
        when (messageAction) {
            is Copy -> clipboard?.setPrimaryClip(ClipData.newPlainText("message", messageAction.message.text))
            is Delete -> messageActions.value = messageActions.value + messageAction
            // As the SDK's resendMessage: sent again under its id; refused again, it stays failed.
            is Resend -> chatClient.sendMessage(channel.type, channel.id, messageAction.message.copy(syncStatus = SyncStatus.IN_PROGRESS)).enqueue { result ->
                if (result is rk0.c_2.a_2) error = result.a.message
            }
            is MarkAsUnread -> chatClient.markUnread(channel.type, channel.id, messageAction.message.id).enqueue { result ->
                if (result is rk0.c_2.a_2) error = result.a.message
            }
            else -> Unit
        }
    }

    /** A waiting action is dropped (its dialog dismissed). */
    fun dismissMessageAction(messageAction: MessageAction) {
        messageActions.value = messageActions.value - messageAction
    }

    /** Deletes the message on the client (a confirmed Delete); the list shows it once the client tells. */
    fun deleteMessage(message: Message, hard: Boolean = false) {
        messageActions.value = messageActions.value.filterNot { it is Delete && it.message.id == message.id }.toSet()
        chatClient.deleteMessage(message.id, hard).enqueue { result ->
            if (result is rk0.c_2.a_2) error = result.a.message
        }
    }

    init {
        viewModelScope.launch {
            user.filterNotNull().first()
            when (val result = chatClient.queryChannel(channel.type, channel.id, messageLimit).await()) {
                is rk0.c_2.b_2 -> {
                    channel = result.a
                    state.value = MessageListState(items(channel), isLoading = false)
                }
                is rk0.c_2.a_2 -> {
                    error = result.a.message
                    state.value = state.value.copy(isLoading = false)
                }
            }
        }
    }

    /** The channel's messages with this one in place of the one with its id, or added last. */
    private fun upsert(message: Message): List<Message> =
        if (channel.messages.any { it.id == message.id }) channel.messages.map { if (it.id == message.id) message else it } else channel.messages + message

    private fun items(channel: Channel) =
        channel.messages.map { MessageItemState(it, isMine = it.user.id == user.value?.id) }

    override fun onCleared() {
        subscription.dispose()
    }
}
