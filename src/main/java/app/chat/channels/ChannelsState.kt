/*
 * Immutable channel list UI state: loading flags, end-of-list flag, items and the current search
 * query.
 */
package app.chat.channels

public data class ChannelsState(
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val endOfChannels: Boolean = false,
    val channelItems: List<ItemState> = emptyList(),
    val searchQuery: SearchQueryState = SearchQueryState.Empty,
)
