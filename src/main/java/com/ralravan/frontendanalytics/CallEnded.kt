/*
 * Serializable analytics event marking a call's end, keyed by call_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing channel_id decodes to null.
 */
@Serializable
data class CallEnded(
    @SerialName("call_id")
    val callId: String,
    @SerialName("channel_id")
    val channelId: String? = null
) : FrontendAnalyticsEvent()
