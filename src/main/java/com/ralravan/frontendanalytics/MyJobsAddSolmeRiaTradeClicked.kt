/*
 * An analytics event that pairs a string job ID with a numeric trader ID for serialization.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MyJobsAddSolmeRiaTradeClicked(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
