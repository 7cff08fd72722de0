/*
 * A QuoteSection state with new trades and a checked set; defaults are 3 suggested, 0 contacted,
 * 10 addable.
 */
package app.addtrades

import com.ralravan.consumer.core.model.SearchTrade

data class Idle(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : QuoteSection
