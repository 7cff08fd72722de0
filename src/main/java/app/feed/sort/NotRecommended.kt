package app.feed.sort

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason

/**
 * Both fields default to null, so NotRecommended() with neither set is valid.
 */
data class NotRecommended(
    val reason: ReviewTradeNotRecommendedReason? = null,
    val publishFeedback: PublishFeedback? = null,
) : ReviewTradeRecommendation
