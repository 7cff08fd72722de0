package com.ralravan.consumer.datasource.networkapi.model.response.trade

import kotlinx.serialization.Serializable

/**
 * The mean score of one rated aspect in a trade's reviews summary.
 */
@Serializable
data class BreakdownResponse(
    val label: String,
    val score: Double,
)
