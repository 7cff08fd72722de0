/*
 * Serializable event needing a section and trader id; the other three fields default to null, so
 * decoding tolerates their absence.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * telroTroId is encoded as trade_category_id.
 */
@Serializable
data class TrustedTradeViewClick(
    @SerialName("from_shortlist")
    val fromShortlist: Boolean? = null,
    @SerialName("postcode")
    val postcode: String? = null,
    @SerialName("section")
    val section: TrustedTradeSection,
    @SerialName("trade_category_id")
    val telroTroId: Long? = null,
    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
