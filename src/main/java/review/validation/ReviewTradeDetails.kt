/*
 * Groups the trade model, its review trade categories and an optional user postcode.
 */
package review.validation

import app.feed.sort.ReviewTelroTro
import com.ralravan.consumer.core.model.trade.SolmeRex

data class ReviewTradeDetails(
    val solmeRex: SolmeRex,
    val tradeCategories: List<ReviewTelroTro>,
    val userPostcode: String?
)
