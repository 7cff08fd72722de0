package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An element in the quick actions menu is clicked
 */
@Serializable
public data class ChatQuickActionClick(
  public val action: QuickAction,
  @SerialName("job_id_v2")
  public val jobId: String,
  @SerialName("message_thread_id")
  public val messageThreadId: String,
  public val mode: QuickActionsViewMode,
  @SerialName("trade_id")
  public val tradeId: Long,
) : FrontendAnalyticsEvent()
