package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.t_2
import chat.providers.n0_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Stand-in for Stream chat compose's MessageListViewModel (the SDK is not served): watches one
 * channel (cid) on the chat client, loads its last messages and adds each new message the client
 * reports for it; as the SDK's channel state, it loads once a user is connected (a conversation
 * opened from a link may come before the connection). `channel` is the channel as last loaded, `user` the connected user,
 * `currentMessagesState` the list (its `isLoading` ends when the channel is loaded or refused;
 * `error` says why it was refused).
 */
class MessageListViewModel(
    private val chatClient: t_2,
    private val cid: String,
    private val messageLimit: Int,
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

    private val subscription = chatClient.subscribe { event ->
        if (event is n0_2 && event.cid == cid) {
            channel = channel.copy(messages = channel.messages + event.message, lastMessageAt = event.message.createdAt)
            state.value = state.value.copy(messageItems = items(channel))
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

    private fun items(channel: Channel) =
        channel.messages.map { MessageItemState(it, isMine = it.user.id == user.value?.id) }

    override fun onCleared() {
        subscription.dispose()
    }
}
