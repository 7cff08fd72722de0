/*
 * Serializable analytics event holding one required numeric trader id, serialized under key
 * trader_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchGuaranteedClick(
  @SerialName(value = "trader_id")
  public val traderId: Long,
) : FrontendAnalyticsEvent() {
  public companion object
}
