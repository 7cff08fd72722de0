/*
 * Serializable analytics event carrying a required call_id and an optional channel_id that
 * defaults to null when absent.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallFallbackCancelled(
  @SerialName(value = "call_id")
  public val callId: String,
  @SerialName(value = "channel_id")
  public val channelId: String? = null,
) : FrontendAnalyticsEvent() {
  public companion object
}
