/*
 * Click event pairing the session_id with the clicked assistant topic suggestion.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantTopicSuggestionClick(@SerialName("session_id") val sessionId: String, val suggestion: AssistantTopicSuggestion) : TagClickAction()
