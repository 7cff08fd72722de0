/*
 * Trade content whose chosen trade and cost default to null, so only the trade list is required.
 */
package app.state2

import com.ralravan.consumer.core.model.Trade

data class Idle(
    override val trades: List<Trade>,
    override val selectedTrade: Trade? = null,
    override val cost: String? = null
) : TradeContent
