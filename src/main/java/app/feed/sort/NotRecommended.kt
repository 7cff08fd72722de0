/*
 * Not-recommended variant of ReviewTradeRecommendation, whose reason and publish feedback are both
 * optional and default to null.
 */
package app.feed.sort

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason

data class NotRecommended(
    @JvmField val reason: ReviewTradeNotRecommendedReason? = null,
    @JvmField val publishFeedback: PublishFeedback? = null,
) : ReviewTradeRecommendation
