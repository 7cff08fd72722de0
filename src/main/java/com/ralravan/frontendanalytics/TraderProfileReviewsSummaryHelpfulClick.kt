/*
 * Records a helpful click on a trader profile's reviews summary as a serializable tag-click
 * action.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only traderId is required; telroTroId serializes under the key trade_category_id.
 */
@Serializable
data class TraderProfileReviewsSummaryHelpfulClick(
  @SerialName(value = "from_shortlist") val fromShortlist: Boolean? = null,
  val postcode: String? = null,
  @SerialName(value = "trade_category_id") val telroTroId: Long? = null,
  @SerialName(value = "trader_id") val traderId: Long,
) : TagClickAction()
