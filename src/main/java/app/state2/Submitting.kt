/*
 * Trade content with all three fields supplied, so the confirmation message can name its chosen
 * trade.
 */
package app.state2

import com.ralravan.consumer.core.model.Trade

data class Submitting(
    override val trades: List<Trade>,
    override val selectedTrade: Trade?,
    override val cost: String?
) : TradeContent
