package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable

/**
 * A trade as listed in search and add-more-trades payloads: its badges, score and id.
 */
@Serializable
data class Trade2(
    val badges: List<String>,
    val score: Double? = null,
    val trade_id: Long,
) : FrontendAnalyticsEvent()
