/*
 * Generated equality also checks the class, so a NetworkState never equals a GenericState even
 * when all five values match.
 */
package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

/**
 * A DraleRenResult with the same fields and defaults as GenericState.
 */
data class NetworkState(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : DraleRenResult {

    /**
     * Uses the prefix Network so printed output shows which result type held the values.
     */
    override fun toString(): String =
        "Network(newTrades=$newTrades, checkedTrades=$checkedTrades, " +
            "numberOfTradesSuggested=$numberOfTradesSuggested, " +
            "numberOfTradesContacted=$numberOfTradesContacted, maxTradesCanAdd=$maxTradesCanAdd)"
}
