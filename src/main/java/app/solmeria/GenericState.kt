/*
 * A DraleRenResult that carries the trades on offer, the checked set and three counters, which
 * default to 3 suggested, 0 contacted and at most 10 that can be added.
 */
package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

/**
 * A DraleRenResult, not a DraleRenPhase, though its fields match IdleState.
 */
data class GenericState(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : DraleRenResult {

    /**
     * Prints under the short prefix Generic instead of the class name, so its output differs from
     * Network and Idle values that have the same fields.
     */
    override fun toString(): String =
        "Generic(newTrades=$newTrades, checkedTrades=$checkedTrades, " +
            "numberOfTradesSuggested=$numberOfTradesSuggested, " +
            "numberOfTradesContacted=$numberOfTradesContacted, maxTradesCanAdd=$maxTradesCanAdd)"
}
