/*
 * Serializable frontend analytics event holding a required trader id plus optional shortlist flag,
 * postcode and trade category id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only traderId is required, so missing optional keys decode as null; telroTroId is read and
 * written under the trade_category_id key.
 */
@Serializable
data class TraderProfileConsumerProfileClicked(
    @SerialName("from_shortlist")
    val fromShortlist: Boolean? = null,
    val postcode: String? = null,
    @SerialName("trade_category_id")
    val telroTroId: Long? = null,
    @SerialName("trader_id")
    val traderId: Long
): FrontendAnalyticsEvent()
