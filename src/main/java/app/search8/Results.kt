/*
 * Holds the full search-results display: trade list, paging flag, sorting choice and multi-select
 * settings, with defaults for most flags.
 */
package app.search8

import app.model.SearchResultState
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm

/**
 * Only title, totalCount, trades and hasMoreToLoad must be given; multi-select starts empty with a
 * cap of 10 trades.
 */
data class Results(
    override val title: String,
    val totalCount: Int,
    val enableSearchSorting: Boolean = false,
    val numberOfTradesSuggested: Int = 3,
    val trades: List<SearchResultState>,
    val hasMoreToLoad: Boolean,
    val currentSortAlgorithm: SortAlgorithm = SortAlgorithm.MOST_RELEVANT,
    val showSortFilterOptions: Boolean = false,
    val showClearAllConfirmation: Boolean = false,
    val isMultiSelect: Boolean = false,
    val showActionButtons: Boolean = true,
    val checkedTrades: List<Long> = emptyList(),
    val maxNumberOfTradesAllowed: Int = 10,
    val isPreSelectEnabled: Boolean = false,
    val carouselAtTop: Boolean = false
) : TitledItem {
    /**
     * Id is totalCount, as in the other titled items.
     */
    override val id: Int
        get() = totalCount
}
