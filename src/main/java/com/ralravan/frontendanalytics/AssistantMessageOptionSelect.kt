/*
 * Serializable event recording an option selected from an assistant message.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is snake_case through SerialName except timestamp, which keeps its property name.
 */
@Serializable
data class AssistantMessageOptionSelect(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("invocation_id")
    val invocationId: String,
    @SerialName("selected_option")
    val selectedOption: String,
    @SerialName("session_id")
    val sessionId: String,
    val timestamp: String,
) : FrontendAnalyticsEvent()
