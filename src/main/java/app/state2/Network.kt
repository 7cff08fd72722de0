/*
 * A trade state that, like Generic, requires the trade list, the chosen trade and the cost.
 */
package app.state2

import com.ralravan.consumer.core.model.Trade

data class Network(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : TradeState
