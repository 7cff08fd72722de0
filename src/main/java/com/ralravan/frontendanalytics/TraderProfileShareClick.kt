package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An analytics event which is fired when a user shares a trader.
 *
 * @param traderId        The id of the trader shared.
 * @param fromShortlist   Whether the share came from the shortlist, if known.
 * @param telroTroId The selected trade category id, if any.
 * @param postcode        The postcode searched for, if any.
 */
@Serializable
data class TraderProfileShareClick(
    @SerialName("from_shortlist") val fromShortlist: Boolean? = null,
    val postcode: String? = null,
    @SerialName("trade_category_id") val telroTroId: Long? = null,
    @SerialName("trader_id") val traderId: Long,
) : FrontendAnalyticsEvent()
