/*
 * Records opening a call's dialpad as a serializable tag-click action; callId is required and
 * channelId defaults to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallDialpadOpened(
  @SerialName(value = "call_id") val callId: String,
  @SerialName(value = "channel_id") val channelId: String? = null,
) : TagClickAction()
