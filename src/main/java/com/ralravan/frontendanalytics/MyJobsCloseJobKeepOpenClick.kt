/*
 * Carries only a job id, as a serializable FrontendAnalyticsEvent subtype.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property jobId is keyed as job_id_v2.
 */
@Serializable
public data class MyJobsCloseJobKeepOpenClick(
  @SerialName("job_id_v2")
  public val jobId: String,
) : FrontendAnalyticsEvent()
