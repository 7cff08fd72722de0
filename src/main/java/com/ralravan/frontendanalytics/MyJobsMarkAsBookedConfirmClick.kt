/*
 * Serializable analytics event that pairs a string job id, written under job_id_v2, with a numeric
 * trader id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyJobsMarkAsBookedConfirmClick(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("trader_id")
    val traderId: Long,
): FrontendAnalyticsEvent()
