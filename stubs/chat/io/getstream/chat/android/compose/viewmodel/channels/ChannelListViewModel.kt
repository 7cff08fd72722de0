package io.getstream.chat.android.compose.viewmodel.channels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.channels.ChannelsState
import app.chat.channels.ItemState
import app.chat.t_2
import chat.providers.NotificationMarkUnreadEvent
import chat.providers.n0_2
import chat.providers.x0_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.NeutralFilterObject
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Stand-in for Stream chat compose's ChannelListViewModel (the SDK is not served): once a user is
 * connected to the chat client it lists their channels (filter and sort as given, each with its
 * last message and unread count) and lists them again when a message comes in or a channel is
 * read or marked unread. `channelsState` is Compose state, as in the SDK; `user` the connected user.
 */
class ChannelListViewModel(
    private val chatClient: t_2,
    private val querySort: QuerySortByField<Channel>,
    private val filters: FilterObject?,
    private val channelLimit: Int = 30,
) : ViewModel() {

    val user: StateFlow<User?> = chatClient.clientState.user.asStateFlow()

    var channelsState: ChannelsState by mutableStateOf(ChannelsState())
        private set

    private val subscription = chatClient.subscribe { event ->
        if (event is n0_2 || event is x0_2 || event is NotificationMarkUnreadEvent) viewModelScope.launch { load() }
    }

    init {
        viewModelScope.launch { user.filterNotNull().collect { load() } }
    }

    private suspend fun load() {
        val request = e90.d_2(filters ?: NeutralFilterObject, 0, channelLimit, querySort, messageLimit = 1, memberLimit = 30)
        when (val result = chatClient.B(request).await()) {
            is rk0.c_2.b_2 -> channelsState = channelsState.copy(
                isLoading = false,
                endOfChannels = result.a.size < channelLimit,
                channelItems = result.a.map { ItemState.ChannelItemState(it) },
            )
            is rk0.c_2.a_2 -> channelsState = channelsState.copy(isLoading = false)
        }
    }

    override fun onCleared() {
        subscription.dispose()
    }
}
