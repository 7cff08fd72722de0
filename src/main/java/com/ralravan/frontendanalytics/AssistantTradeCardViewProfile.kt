/*
 * Event record holding four string IDs plus a timestamp; keys are snake_case, and timestamp stays
 * unparsed text.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantTradeCardViewProfile(@SerialName("event_id") val eventId: String,@SerialName("invocation_id") val invocationId: String,@SerialName("session_id") val sessionId: String,val timestamp: String,@SerialName("trade_id") val tradeId: String) : FrontendAnalyticsEvent()
