package io.getstream.chat.android.compose.viewmodel.channels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.t_2
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

/**
 * Stand-in for Stream chat compose's ChannelViewModelFactory (the SDK is not served): builds the
 * channel list view model on the chat client with the given sort and filter (null: every channel
 * the user is a member of).
 */
class ChannelViewModelFactory(
    private val chatClient: t_2 = t_2.instance(),
    private val querySort: QuerySortByField<Channel> = QuerySortByField.descByName("last_updated"),
    private val filters: FilterObject? = null,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass == ChannelListViewModel::class.java) { "ChannelViewModelFactory can't create ${modelClass.name}" }
        return ChannelListViewModel(chatClient, querySort, filters) as T
    }
}
