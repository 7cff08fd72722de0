/*
 * Defines a serializable analytics event holding one ReviewsSortMode, written under the key
 * "mode".
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AllReviewsSortChanged(
  @SerialName("mode")
  val mode: ReviewsSortMode
) : FrontendAnalyticsEvent()
