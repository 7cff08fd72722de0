/*
 * Serializable analytics event that records a list of trade IDs, together with event, invocation
 * and session IDs and a timestamp held as a plain string.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is written under its snake_case SerialName, so the JSON keys (for example
 * trade_ids) differ from the Kotlin property names.
 */
@Serializable
public data class AssistantTradeCardProceed(
    @SerialName("event_id")
    public val eventId: String,
    @SerialName("invocation_id")
    public val invocationId: String,
    @SerialName("session_id")
    public val sessionId: String,
    @SerialName("timestamp")
    public val timestamp: String,
    @SerialName("trade_ids")
    public val tradeIds: List<String>
) : FrontendAnalyticsEvent()
