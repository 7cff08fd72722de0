/*
 * Serializable event carrying a single trader id, a Long written under the key trader_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class ReviewTradeStarted(
    @SerialName("trader_id")
    public val traderId: Long,
): FrontendAnalyticsEvent()
