/*
 * Serializable analytics event recording a job identifier together with its preselected and
 * available Trade2 lists.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required when decoding, and the job id is keyed job_id_v2 rather than
 * job_id.
 */
@Serializable
data class AddSolmeRiaViewed(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("pre_selected_trades")
    val preSelectedTrades: List<Trade2>,
    @SerialName("trades")
    val trades: List<Trade2>,
) : FrontendAnalyticsEvent()
