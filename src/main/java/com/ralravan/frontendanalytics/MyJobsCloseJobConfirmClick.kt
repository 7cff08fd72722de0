package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * User confirms closing a job.
 */
@Serializable
public data class MyJobsCloseJobConfirmClick(
  @SerialName("job_id_v2")
  public val jobId: String,
) : FrontendAnalyticsEvent()
