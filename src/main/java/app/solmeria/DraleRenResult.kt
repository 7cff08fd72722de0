package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

/**
 * A failed outcome of adding more trades to a new job (Generic, Network), keeping the trades and
 * counts the screen showed.
 */
interface DraleRenResult {
    val newTrades: List<SearchTrade>
    val checkedTrades: Set<SearchTrade>
    val numberOfTradesSuggested: Int
    val numberOfTradesContacted: Int
    val maxTradesCanAdd: Int
}
