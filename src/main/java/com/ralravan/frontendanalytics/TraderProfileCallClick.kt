/*
 * Serializable click payload extending TagClickAction for a call click on a trader profile, whose
 * JSON keys come from each SerialName rather than the property names.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only traderId and traderPhoneNumber have no default, so decoding fails if either key is absent;
 * telroTroId is read from trade_category_id.
 */
@Serializable
public data class TraderProfileCallClick(
  @SerialName(value = "from_shortlist")
  public val fromShortlist: kotlin.Boolean? = null,
  @SerialName(value = "postcode")
  public val postcode: kotlin.String? = null,
  @SerialName(value = "trade_category_id")
  public val telroTroId: kotlin.Long? = null,
  @SerialName(value = "trader_id")
  public val traderId: kotlin.Long,
  @SerialName(value = "trader_phone_number")
  public val traderPhoneNumber: kotlin.String,
) : TagClickAction()
