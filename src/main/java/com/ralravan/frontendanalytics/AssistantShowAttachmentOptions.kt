/*
 * Serializable analytics event carrying a session id, written under the key session_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantShowAttachmentOptions(
    @SerialName("session_id") val sessionId: String,
) : FrontendAnalyticsEvent()
