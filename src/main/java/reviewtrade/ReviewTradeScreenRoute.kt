package reviewtrade

import kotlinx.serialization.Serializable

/**
 * Leave a review of a trade. The deep links /give-feedback/{tradeIdentifier} and
 * /give-feedback/trades/{tradeIdentifier}?categoryId=&jobId= fill it, so only the trade is
 * required: its company id, or the unique name in its web address.
 */
@Serializable
data class ReviewTradeScreenRoute(
    val tradeIdentifier: String,
    val jobId: String? = null,
    val categoryId: Int? = null,
)
