package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Signifies that the user selected a trade card presented to them by the assistant.
 * @param eventId The ID of the event
 * @param invocationId The ID of the invocation
 * @param timestamp The time of the event
 * @param tradeId The trade ID of the selected trade
 */
@Serializable
data class AssistantTradeCardSelect(
  /**
   * ID of this event.
   */
  @SerialName("event_id")
  val eventId: String,
  /**
   * ID of the invocation.
   */
  @SerialName("invocation_id")
  val invocationId: String,
  /**
   * ID of the session.
   */
  @SerialName("session_id")
  val sessionId: String,
  /**
   * The time of the event
   */
  @SerialName("timestamp")
  val timestamp: String,
  /**
   * The trade ID of the selected trade
   */
  @SerialName("trade_id")
  val tradeId: String,
) : FrontendAnalyticsEvent()
