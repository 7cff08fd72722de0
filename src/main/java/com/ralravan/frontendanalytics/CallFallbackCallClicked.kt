/*
 * Serializable analytics event for a fallback call click, where callId is required.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallFallbackCallClicked(
    @SerialName("call_id")
    val callId: String,
    @SerialName("channel_id")
    val channelId: String? = null,
) : FrontendAnalyticsEvent()
