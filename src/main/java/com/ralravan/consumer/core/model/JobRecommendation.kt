package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

/**
 * A job recommended on the search home tab: a category with the reasons it is suggested. User
 * recommendations come from the signed-in user's home data, seasonal ones from the public list.
 */
@Serializable
sealed class JobRecommendation {
    abstract val category: JobRecommendationCategory
    abstract val reasons: List<Reason>

    // The name shown on the recommendation card.
    val categoryName: String
        get() = category.name

    @Serializable
    data class User(
        override val category: JobRecommendationCategory,
        override val reasons: List<Reason>,
    ) : JobRecommendation()

    @Serializable
    data class Seasonal(
        override val category: JobRecommendationCategory,
        override val reasons: List<Reason>,
    ) : JobRecommendation()
}
