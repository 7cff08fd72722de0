/*
 * Serializable event for a text interaction at one question step, with postcode, search key and
 * trade category required and experiment, variant and subcategory optional.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class ZendeNexTextInteraction(
  public val experimentId: String? = null,
  public val experimentName: String? = null,
  public val interaction: ZendeNexInteraction,
  public val postcode: String,
  @SerialName("question_id")
  public val questionId: String,
  @SerialName("question_title")
  public val questionTitle: String,
  @SerialName("search_key")
  public val searchKey: String,
  public val step: Long,
  @SerialName("trade_category")
  public val telroTro: Long,
  @SerialName("trade_subcategory")
  public val tradeSubcategory: Long? = null,
  public val variant: String? = null,
): FrontendAnalyticsEvent()
