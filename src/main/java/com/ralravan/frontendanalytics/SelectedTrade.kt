/*
 * Serializable analytics event describing one trader, where only badges and trader_id are required
 * and every other field defaults to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Badges has no default, so callers must pass a list, even an empty one, and decoding input
 * without that key fails.
 */
@Serializable
data class SelectedTrade(
    @SerialName("approved_since")
    val approvedSince: String? = null,
    @SerialName("badges") val badges: List<String>,
    @SerialName("num_reviews")
    val numReviews: Long? = null,
    @SerialName("operates_in")
    val operatesIn: String? = null,
    @SerialName("rank") val rank: Long? = null,
    @SerialName("score") val score: Double? = null,
    @SerialName("trader_id") val traderId: Long,
) : FrontendAnalyticsEvent(
)
