/*
 * Holds one analytics event as four strings for kotlinx.serialization, as a FrontendAnalyticsEvent
 * subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ID fields use snake_case keys, while timestamp keeps its property name.
 */
@Serializable
public data class AssistantMessageButtonFeedbackNegative(
    @SerialName("event_id")
    val eventId: String,
    @SerialName("invocation_id")
    val invocationId: String,
    @SerialName("session_id")
    val sessionId: String,
    val timestamp: String
) : FrontendAnalyticsEvent()
