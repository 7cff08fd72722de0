/*
 * Analytics event recording a message sent to the assistant, with any included media and the
 * session.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantSendMessage(
    @SerialName("included_media")
    val includedMedia: List<MediaType>? = null,
    @SerialName("session_id")
    val sessionId: String
): FrontendAnalyticsEvent()
