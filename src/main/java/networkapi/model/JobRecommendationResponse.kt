/*
 * Pairs one recommendation category with its list of ReasonResponse entries, both decoded together
 * by kotlinx.serialization.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class JobRecommendationResponse(
    val category: JobRecommendationCategoryResponse,
    val reasons: List<ReasonResponse>
) {
    companion object {}
}
