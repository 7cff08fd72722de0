/*
 * Serializable tree of job recommendation categories; subCategories nests the same type
 * recursively and may be null, as may description and noIndex.
 */
package networkapi.model

import kotlinx.serialization.Serializable

@Serializable
data class JobRecommendationCategoryResponse(
    val id: Long,
    val label: String,
    val name: String,
    val description: String?,
    val noIndex: Boolean?,
    val subCategories: List<JobRecommendationCategoryResponse>?
) {
    companion object {}
}
