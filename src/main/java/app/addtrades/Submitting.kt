/*
 * Has the same fields and defaults as Idle, so switching between the two states only changes the
 * type.
 */
package app.addtrades

import com.ralravan.consumer.core.model.SearchTrade

data class Submitting(
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : QuoteSection
