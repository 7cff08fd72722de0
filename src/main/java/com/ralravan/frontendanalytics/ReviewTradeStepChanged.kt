/*
 * Defines a serializable analytics event pairing a current step id with a trader id, both required
 * Longs.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ReviewTradeStepChanged(
  @SerialName("current_step_id")
  val currentStepId: Long,
  @SerialName("trader_id")
  val traderId: Long
) : FrontendAnalyticsEvent()
