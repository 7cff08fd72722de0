package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Signifies that the 'Add more trades' screen has been viewed.
 * @param preSelectedTrades The pre-selected trades.
 * @param trades The list of trades.
 */
@Serializable
data class JobOptionsAddSolmeRiaViewed(
  /**
   * Identifier of the job that this page relates to.
   */
  @SerialName("job_id_v2")
  val jobId: String,
  /**
   * The pre-selected trades.
   */
  @SerialName("pre_selected_trades")
  val preSelectedTrades: List<Trade2>,
  /**
   * The list of trades.
   */
  @SerialName("trades")
  val trades: List<Trade2>,
) : FrontendAnalyticsEvent()
