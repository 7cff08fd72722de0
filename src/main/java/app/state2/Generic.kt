/*
 * A trade state holding the trade list, an optional chosen trade and an optional cost.
 */
package app.state2

import com.ralravan.consumer.core.model.Trade

data class Generic(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : TradeState
