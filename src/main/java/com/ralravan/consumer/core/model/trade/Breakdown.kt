package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

/**
 * The mean score of one rated aspect (workmanship, tidiness, ...) in a trade's reviews summary.
 */
@Serializable
data class Breakdown(
    val label: String,
    val score: Double,
)
