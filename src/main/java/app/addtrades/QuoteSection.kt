package app.addtrades

import com.ralravan.consumer.core.model.SearchTrade

/**
 * The add-trades screen with trades to pick from: the new trades offered, those ticked, and how
 * many the job may still contact.
 */
interface QuoteSection : AddTradesUiState {
    val newTrades: List<SearchTrade>
    val checkedTrades: Set<SearchTrade>
    val numberOfTradesSuggested: Int
    val numberOfTradesContacted: Int
    val maxTradesCanAdd: Int
}
