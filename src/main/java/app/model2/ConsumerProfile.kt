/*
 * Serializable profile summary holding an anonymity flag, trade and review counts, the review
 * list, and optional display name and memberSince text.
 */
package app.model2

import com.ralravan.consumer.core.model.trade.Review
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * displayName and memberSince accept null but have no defaults, so by default their keys must
 * still be present when decoding.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.ConsumerProfile")
data class ConsumerProfile(
    val isAnonymous: Boolean,
    val tradesWorkedWith: Int,
    val numberOfReviews: Int,
    val reviews: List<Review>,
    val displayName: String?,
    val memberSince: String?,
)
