/*
 * Carries the body of a work-carried review request: the reviewer, a nested WorkCarriedRating,
 * category and job details, and the recommendation and publication choices.
 */
package networkapi.model

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "WORK_CARRIED" is the discriminator when serialized polymorphically; workCarriedRating goes out
 * under the key "rating".
 */
@Serializable
@SerialName("WORK_CARRIED")
data class WorkCarriedReviewRequest(
    val companyId: Long,
    val consumerId: String,
    val consumerEmail: String,
    val title: String,
    val review: String,
    val reviewer: Reviewer,
    @SerialName("rating") val workCarriedRating: WorkCarriedRating,
    val categoryId: Int,
    val topLevelCategoryId: Int,
    val workCompletedAt: String,
    val valueOfWork: Int?,
    val recommendTrade: Boolean,
    val notRecommendedReason: ReviewTradeNotRecommendedReason?,
    val publishFeedback: Boolean,
    val notPublishFeedbackReason: String?,
    val tradeContact: Boolean?,
    val jobId: String?,
    val mediaAttachmentIds: List<String>?
) : ApiConfig
