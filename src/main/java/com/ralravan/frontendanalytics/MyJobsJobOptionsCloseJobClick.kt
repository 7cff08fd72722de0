/*
 * Analytics event for a close-job click in a job's options menu, carrying only the job id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyJobsJobOptionsCloseJobClick(
    @SerialName("job_id_v2")
    val jobId: String
): FrontendAnalyticsEvent()
