/*
 * A DraleRenPhase that carries the trades on offer, the checked set and counters, which default to
 * 3 suggested, 0 contacted and 10 that can be added.
 */
package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

data class IdleState(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : DraleRenPhase {

    /**
     * Replaces the generated string so the prefix reads Idle, like the short prefixes of the other
     * states.
     */
    override fun toString(): String =
        "Idle(newTrades=$newTrades, checkedTrades=$checkedTrades, " +
            "numberOfTradesSuggested=$numberOfTradesSuggested, " +
            "numberOfTradesContacted=$numberOfTradesContacted, maxTradesCanAdd=$maxTradesCanAdd)"
}
