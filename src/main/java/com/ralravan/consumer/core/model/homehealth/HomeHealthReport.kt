/*
 * Describes a serializable home health report: an overall score, rating and property value, split
 * into rooms that each hold a condition, an image URL and issues with severity, points and a
 * search category.
 */
package com.ralravan.consumer.core.model.homehealth

import com.ralravan.consumer.core.model.search.SearchCategory
import kotlinx.serialization.Serializable
import homehealth.HomeHealthModel

@Serializable
data class HomeHealthReport(
    val id: String,
    val score: Int,
    val rating: Rating,
    val propertyValue: String,
    val rooms: List<Room>
) : HomeHealthModel {
    @Serializable
    data class Room(
        val id: String,
        val room: String,
        val description: String,
        val condition: Condition,
        val imageUrl: String,
        val issues: List<Issue>,
    ) {
        enum class Condition { POOR, FAIR, GOOD }

        @Serializable
        data class Issue(
            val id: String,
            val description: String,
            val type: String,
            val severity: Severity,
            val points: Int,
            val category: SearchCategory,
        ) {
            enum class Severity { LOW, MEDIUM, HIGH }
        }
    }

    /**
     * The ranges cover 0 to 100 without gaps or overlaps, so each score in that span fits exactly
     * one rating.
     */
    enum class Rating(val range: IntRange) {
        POOR(0..25),
        FAIR(26..75),
        GOOD(76..100)
    }
}
