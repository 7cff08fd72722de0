package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

/**
 * The category a recommended job is for, as the job-recommendations API sends it; subcategories
 * have the same shape.
 */
@Serializable
data class JobRecommendationCategory(
    val id: Long,
    val label: String,
    val name: String,
    val description: String?,
    val noIndex: Boolean?,
    val subCategories: List<JobRecommendationCategory>?,
)
