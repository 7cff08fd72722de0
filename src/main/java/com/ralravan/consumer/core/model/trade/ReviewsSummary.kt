/*
 * Serializable aggregate of review statistics; meanScore also decodes from a recentMeanScore key
 * through JsonNames.
 */
package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only the two counts are required when decoding.
 */
@Serializable
data class ReviewsSummary(
  @JsonNames("meanScore", "recentMeanScore")
  val meanScore: Double? = null,
  val totalReviews: Int,
  val totalRecentReviews: Int,
  val breakdowns: List<Breakdown> = emptyList(),
  val textSummary: String? = null
)
