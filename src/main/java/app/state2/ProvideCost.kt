/*
 * Trade content, so when it is the screen's ui, the confirmation message names its chosen trade.
 */
package app.state2

import com.ralravan.consumer.core.model.Trade

data class ProvideCost(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : TradeContent
