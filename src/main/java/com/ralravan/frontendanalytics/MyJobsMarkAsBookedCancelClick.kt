/*
 * Serializable analytics event pairing a job id with a Long trader id, keyed job_id_v2 and
 * trader_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyJobsMarkAsBookedCancelClick(
    @SerialName("job_id_v2") val jobId: String,
    @SerialName("trader_id") val traderId: Long,
) : FrontendAnalyticsEvent()
