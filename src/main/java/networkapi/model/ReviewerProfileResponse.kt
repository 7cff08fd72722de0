/*
 * Kotlinx-serializable reviewer profile with job and review counts, a review list, and an optional
 * displayName and memberSince.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class ReviewerProfileResponse(
    val anonymous: Boolean,
    val jobCount: Int,
    val reviewCount: Int,
    val reviews: List<SelneRioResponse>,
    val displayName: String?,
    val memberSince: String?
) {
    companion object
}
