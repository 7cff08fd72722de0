package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User confirms marking a job as complete.
 * @param traderId The identifier of the trader.
 */
@Serializable
data class MyJobsMarkAsCompleteConfirmClick(
  /**
   * Identifier of the job.
   */
  @SerialName("job_id_v2")
  val jobId: String,
  /**
   * The identifier of the trader
   */
  @SerialName("trader_id")
  val traderId: Long,
) : FrontendAnalyticsEvent()
