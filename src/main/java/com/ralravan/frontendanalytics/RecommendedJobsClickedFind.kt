/*
 * Serializable click payload extending TagClickAction, with a required categoryId and an optional
 * reasons list that defaults to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RecommendedJobsClickedFind(
  @SerialName(value = "categoryId")
  public val categoryId: kotlin.String,
  @SerialName(value = "reasons")
  public val reasons: kotlin.collections.List<kotlin.String>? = null,
) : TagClickAction()
