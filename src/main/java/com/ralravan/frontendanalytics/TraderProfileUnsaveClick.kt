/*
 * Serializable analytics event whose only required key is trader_id; from_shortlist, postcode and
 * trade_category_id decode to null when absent.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The telroTroId property is read and written under the trade_category_id key.
 */
@Serializable
data class TraderProfileUnsaveClick(
  @SerialName("from_shortlist") val fromShortlist: Boolean? = null,
  @SerialName("postcode") val postcode: String? = null,
  @SerialName("trade_category_id") val telroTroId: Long? = null,
  @SerialName("trader_id") val traderId: Long,
) : FrontendAnalyticsEvent()
