/*
 * Holds event, invocation, session and trade identifiers plus a timestamp, all as strings, in a
 * serializable FrontendAnalyticsEvent subtype with snake_case keys.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AssistantTradeCardDeselect(
    @SerialName("event_id") val eventId: String,
    @SerialName("invocation_id") val invocationId: String,
    @SerialName("session_id") val sessionId: String,
    @SerialName("timestamp") val timestamp: String,
    @SerialName("trade_id") val tradeId: String
) : FrontendAnalyticsEvent()
