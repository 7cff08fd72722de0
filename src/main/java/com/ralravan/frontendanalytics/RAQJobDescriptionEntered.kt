package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RAQJobDescriptionEntered(
  /**
   * The description text entered by customer
   */
  @SerialName("description") val description: String,
  /**
   * The postcode of the RAQ
   */
  @SerialName("postcode") val postcode: String,
  /**
   * The Search key of the user
   */
  @SerialName("search_key") val searchKey: String,
  /**
   * The trade category id for the job
   */
  @SerialName("trade_category") val telroTro: Long,
  /**
   * The trade subcategory id for the job
   */
  @SerialName("trade_subcategory") val tradeSubcategory: Long? = null
) : FrontendAnalyticsEvent()
