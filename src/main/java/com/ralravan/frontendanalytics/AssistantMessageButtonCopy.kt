/*
 * Serializable analytics event for a copy action on an assistant message.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantMessageButtonCopy(
    @SerialName("event_id") val eventId: String,
    @SerialName("invocation_id") val invocationId: String,
    @SerialName("session_id") val sessionId: String,
    val timestamp: String
) : FrontendAnalyticsEvent()
