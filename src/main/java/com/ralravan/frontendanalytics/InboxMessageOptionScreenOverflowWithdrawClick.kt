package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User clicked the withdraw option in the inbox message overflow menu
 */
@Serializable
public data class InboxMessageOptionScreenOverflowWithdrawClick(
  @SerialName("job_id_v2")
  public val jobId: String,
  @SerialName("message_thread_id")
  public val messageThreadId: String,
  @SerialName("trade_id")
  public val tradeId: Long,
) : FrontendAnalyticsEvent()
