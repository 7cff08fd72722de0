package networkapi.model

import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewCategoryResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewMediaAttachmentResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewReplyResponse
import com.ralravan.consumer.datasource.networkapi.model.response.trade.ReviewerProfileResponse as TradeReviewerProfileResponse
import kotlinx.serialization.Serializable

/**
 * One review as the reviews lists return it; verified is "VERIFIED" for a verified review, and
 * publishedAt and createdAt are ISO-8601 instants.
 */
@Serializable
data class SelneRioResponse(
    val title: String,
    val review: String,
    val location: SelneRioLocationResponse? = null,
    val createdAt: String,
    val publishedAt: String? = null,
    val rating: SelneRioRatingResponse,
    val verified: String,
    val mediaAttachments: List<ReviewMediaAttachmentResponse> = emptyList(),
    val reply: ReviewReplyResponse? = null,
    val tradeName: String? = null,
    val tradeLogo: String? = null,
    val uniqueName: String? = null,
    val companyId: Long? = null,
    val reviewer: TradeReviewerProfileResponse? = null,
    val category: ReviewCategoryResponse? = null,
)
