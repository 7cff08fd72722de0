/*
 * Serializable multi-select interaction payload extending TagClickAction, which holds a
 * ZendeNexInteraction under the interaction key and mixes camelCase and snake_case JSON keys as
 * the SerialName annotations give them.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs interaction, postcode, questionId, questionTitle, searchKey, step and telroTro,
 * the last read from trade_category; the other fields become null when missing.
 */
@Serializable
public data class ZendeNexMultiSelectInteraction(
  @SerialName(value = "answer")
  public val answer: kotlin.collections.List<kotlin.String>? = null,
  @SerialName(value = "experimentId")
  public val experimentId: kotlin.String? = null,
  @SerialName(value = "experimentName")
  public val experimentName: kotlin.String? = null,
  @SerialName(value = "interaction")
  public val interaction: ZendeNexInteraction,
  @SerialName(value = "is_other")
  public val isOther: kotlin.Boolean? = null,
  @SerialName(value = "postcode")
  public val postcode: kotlin.String,
  @SerialName(value = "question_id")
  public val questionId: kotlin.String,
  @SerialName(value = "question_title")
  public val questionTitle: kotlin.String,
  @SerialName(value = "search_key")
  public val searchKey: kotlin.String,
  @SerialName(value = "step")
  public val step: kotlin.Long,
  @SerialName(value = "trade_category")
  public val telroTro: kotlin.Long,
  @SerialName(value = "trade_subcategory")
  public val tradeSubcategory: kotlin.Long? = null,
  @SerialName(value = "variant")
  public val variant: kotlin.String? = null,
) : TagClickAction()
