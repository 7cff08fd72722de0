/*
 * A serializable analytics event that identifies a trader by id and names the section in which the
 * click happened.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires section and trader_id; from_shortlist, postcode and trade_category_id default
 * to null when absent.
 */
@Serializable
public data class TrustedTradeActionClick(
    @SerialName(value = "from_shortlist")
    public val fromShortlist: Boolean? = null,
    public val postcode: String? = null,
    public val section: TrustedTradeSection,
    @SerialName(value = "trade_category_id")
    public val telroTroId: Long? = null,
    @SerialName(value = "trader_id")
    public val traderId: Long,
) : FrontendAnalyticsEvent()
