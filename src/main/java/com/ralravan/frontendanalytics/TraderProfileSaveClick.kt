/*
 * Serializable analytics event for saving a trader profile; only traderId is required, and the
 * rest default to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TraderProfileSaveClick(
    @SerialName("from_shortlist")
    val fromShortlist: Boolean? = null,
    @SerialName("postcode")
    val postcode: String? = null,
    @SerialName("trade_category_id")
    val telroTroId: Long? = null,
    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
