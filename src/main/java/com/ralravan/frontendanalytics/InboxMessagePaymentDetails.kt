/*
 * Carries job, message thread and trade identifiers as a serializable FrontendAnalyticsEvent
 * subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tradeId is a Long, so it is emitted as a number, while the other fields are text.
 */
@Serializable
public data class InboxMessagePaymentDetails(
  @SerialName("job_id_v2")
  public val jobId: String,
  @SerialName("message_thread_id")
  public val messageThreadId: String,
  @SerialName("trade_id")
  public val tradeId: Long,
) : FrontendAnalyticsEvent()
