/*
 * Serializable analytics event with a call ID, an optional channel ID and an is_enabled flag, each
 * under its snake_case key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallMuteToggled(
  @SerialName("call_id") val callId: String,
  @SerialName("channel_id") val channelId: String? = null,
  @SerialName("is_enabled") val isEnabled: Boolean,
) : FrontendAnalyticsEvent()
