/*
 * Serializable event carrying one session id, encoded under the serial name session_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantHideAttachmentOptions(
    @SerialName("session_id")
    val sessionId: String
) : FrontendAnalyticsEvent()
