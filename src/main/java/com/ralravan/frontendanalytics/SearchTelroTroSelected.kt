package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * telroTro is a Long, so it is emitted as a number, not text.
 */
@Serializable
public data class SearchTelroTroSelected(
  @SerialName("search_key")
  public val searchKey: String,
  @SerialName("trade_category")
  public val telroTro: Long,
) : FrontendAnalyticsEvent()
