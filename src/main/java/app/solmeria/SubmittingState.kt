/*
 * A DraleRenPhase with IdleState's fields and defaults; copy() keeps the Submitting type, so
 * moving to another phase means building the other class.
 */
package app.solmeria

import com.ralravan.consumer.core.model.SearchTrade

data class SubmittingState(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : DraleRenPhase {

    /**
     * Prints with the short prefix Submitting and lists all five fields.
     */
    override fun toString(): String =
        "Submitting(newTrades=$newTrades, checkedTrades=$checkedTrades, " +
            "numberOfTradesSuggested=$numberOfTradesSuggested, " +
            "numberOfTradesContacted=$numberOfTradesContacted, maxTradesCanAdd=$maxTradesCanAdd)"
}
