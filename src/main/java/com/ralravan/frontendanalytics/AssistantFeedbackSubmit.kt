/*
 * Analytics event for assistant feedback, mapped by kotlinx.serialization to the snake_case JSON
 * keys named in each annotation.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On decoding, feedback_options and free_text may be absent and become null; a missing required
 * key fails decoding.
 */
@Serializable
data class AssistantFeedbackSubmit(
  @SerialName("event_id") val eventId: String,
  @SerialName("feedback_options") val feedbackOptions: List<AssistantMessageFeedbackOption>? = null,
  @SerialName("free_text") val freeText: String? = null,
  @SerialName("invocation_id") val invocationId: String,
  @SerialName("sentiment") val sentiment: AssistantMessageFeedbackSentiment,
  @SerialName("session_id") val sessionId: String,
  @SerialName("timestamp") val timestamp: String,
) : FrontendAnalyticsEvent()
