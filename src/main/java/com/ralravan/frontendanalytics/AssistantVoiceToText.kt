/*
 * Serializable analytics event carrying a message, a result and a session id; sessionId is written
 * under the JSON key session_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AssistantVoiceToText(
    @SerialName(value = "message")
    public val message: String,
    public val result: AssistantVoiceToTextResult,
    @SerialName(value = "session_id")
    public val sessionId: String,
) : FrontendAnalyticsEvent()
