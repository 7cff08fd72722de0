/*
 * Holds one analytics event as four string fields, each serialized under its own snake_case key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The timestamp stays a plain string, so its format is whatever the caller supplies; nothing here
 * parses it.
 */
@Serializable
data class AssistantMessageButtonFeedbackPositive(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("invocation_id")
    val invocationId: String,
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("timestamp")
    val timestamp: String
) :
    FrontendAnalyticsEvent()
