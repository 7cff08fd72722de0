/*
 * Serializable analytics event holding an attachment's media type and its session id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantAddAttachment(
    @SerialName("attachment_type") val attachmentType: MediaType,
    @SerialName("session_id") val sessionId: String,
) : FrontendAnalyticsEvent()
