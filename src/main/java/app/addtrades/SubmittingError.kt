/*
 * QuoteSection state that pairs a SimpleError with the full trade lists and counts, so the checked
 * trades remain after a failed submit.
 */
package app.addtrades

import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.foundation.core.model.error.SimpleError

data class SubmittingError(
    val error: SimpleError,
    override val newTrades: List<SearchTrade>,
    override val checkedTrades: Set<SearchTrade>,
    override val numberOfTradesSuggested: Int = 3,
    override val numberOfTradesContacted: Int = 0,
    override val maxTradesCanAdd: Int = 10
) : QuoteSection
