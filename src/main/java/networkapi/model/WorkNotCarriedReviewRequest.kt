/*
 * Kotlinx-serializable review request implementing ReviewRequest, with company, reviewer and
 * consumer details, a rating, recommendation and publishing flags, and optional reasons.
 */
package networkapi.model

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WORK_NOT_CARRIED")
data class WorkNotCarriedReviewRequest(
    val companyId: Long,
    val title: String,
    val review: String,
    val reviewer: Reviewer,
    val consumerId: String,
    val consumerEmail: String,
    val averageRating: Int,
    val recommendTrade: Boolean,
    val notRecommendedReason: ReviewTradeNotRecommendedReason?,
    val publishFeedback: Boolean,
    val notPublishFeedbackReason: String?,
    val tradeContact: Boolean?,
    val jobId: String?
) : ReviewRequest {
    companion object
}
