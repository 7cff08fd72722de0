/*
 * Serializable event pairing a job id, keyed job_id_v2, with lists of selected and unselected
 * Trade values, both required.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyJobsAddSolmeRiaSubmitClicked(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("selected_trade")
    val selectedTrade: List<Trade>,
    @SerialName("unselected_trades")
    val unselectedTrades: List<Trade>,
) : FrontendAnalyticsEvent()
