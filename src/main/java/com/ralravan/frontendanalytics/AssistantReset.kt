/*
 * Serializable event marking an assistant reset, carrying only the session ID under session_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantReset(
    @SerialName("session_id")
    val sessionId: String,
) : FrontendAnalyticsEvent()
