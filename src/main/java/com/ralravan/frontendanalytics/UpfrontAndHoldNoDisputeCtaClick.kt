/*
 * Carries an EntryPoint and a job id as a serializable analytics event.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EntryPoint must be serializable too, and jobId is emitted under job_id_v2 as in the other job
 * events.
 */
@Serializable
data class UpfrontAndHoldNoDisputeCtaClick(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String
) :
    FrontendAnalyticsEvent()
