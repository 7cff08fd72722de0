package app.state2

import com.ralravan.consumer.core.model.Trade

/**
 * A complete-job screen state with the job's trades, the selected trade and the cost entered.
 * Kotlin form of `TradeContent.java`, so the states' properties (trades, selectedTrade, cost)
 * override its members.
 */
interface TradeContent : CompleteJobEvent {
    val trades: List<Trade>
    val selectedTrade: Trade?
    val cost: String?
}
