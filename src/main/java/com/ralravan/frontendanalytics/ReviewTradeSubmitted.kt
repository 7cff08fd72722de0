/*
 * Serializable analytics event recording a submitted trade review and the trader it concerns.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required when decoding.
 */
@Serializable
data class ReviewTradeSubmitted(
    @SerialName("review_id")
    val reviewId: String,
    @SerialName("trader_id")
    val traderId: Long
) : FrontendAnalyticsEvent()
