package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User clicks on a trade profile from search results.
 */
@Serializable
public data class SearchSelectTrade(
  /**
   * Whether the trade is in the shortlist.
   */
  @SerialName("in_shortlist")
  public val inShortlist: Boolean? = null,
  /**
   * The filled in postcode.
   */
  public val postcode: String,
  @SerialName("search_key")
  public val searchKey: String,
  /**
   * The selected trade ID.
   */
  @SerialName("selected_trader_id")
  public val companyId: Long,
  /**
   * The trade category of the selection.
   */
  @SerialName("trade_category")
  public val telroTro: Long,
  /**
   * If a specific subcategory was requested.
   */
  @SerialName("trade_subcategory")
  public val tradeSubcategory: Long? = null,
) : FrontendAnalyticsEvent()
