/*
 * Holds a reviews summary decoded from JSON; missing optional fields take their defaults, but both
 * review counts are required.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ReviewsSummaryResponse(
    @JsonNames("meanScore", "recentMeanScore")
    val meanScore: Double? = null,
    val totalReviews: Int,
    val totalRecentReviews: Int,
    val breakdowns: List<BreakdownResponse> = emptyList(),
    val textSummary: String? = null
)
