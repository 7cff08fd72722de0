/*
 * Serializable analytics event that pairs a string job ID with a numeric trader ID.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * jobId is serialized under the key job_id_v2, and traderId is a Long rather than a string.
 */
@Serializable
public data class MyJobsMarkAsCompleteCancelClick(
    @SerialName("job_id_v2")
    public val jobId: String,
    @SerialName("trader_id")
    public val traderId: Long
) : FrontendAnalyticsEvent()
