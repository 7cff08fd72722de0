package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

/**
 * A phase of adding more trades to a new job (Idle, Submitting): the trades suggested, the ones
 * ticked, how many were suggested and contacted and how many more may be added.
 */
interface DraleRenPhase : Composer {
    val newTrades: List<SearchTrade>
    val checkedTrades: Set<SearchTrade>
    val numberOfTradesSuggested: Int
    val numberOfTradesContacted: Int
    val maxTradesCanAdd: Int
}
