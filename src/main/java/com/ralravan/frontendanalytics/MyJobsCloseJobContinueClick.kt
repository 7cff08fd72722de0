/*
 * Pairs a job id with a free-text reason as a serializable analytics event.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reason is an unconstrained string, and jobId goes out under job_id_v2.
 */
@Serializable
data class MyJobsCloseJobContinueClick(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("reason")
    val reason: String
) :
    FrontendAnalyticsEvent()
