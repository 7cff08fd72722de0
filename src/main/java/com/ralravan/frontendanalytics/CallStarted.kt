/*
 * Serializable event holding a required call id and a channel id that defaults to null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallStarted(
    @SerialName("call_id")
    val callId: String,
    @SerialName("channel_id")
    val channelId: String? = null,
) : FrontendAnalyticsEvent()
