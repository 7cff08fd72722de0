package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for a click on a trade when adding more trades.
 */
@Serializable
data class AddSolmeRiaTradeClicked(
    /** The unique id of the job. */
    @SerialName("job_id_v2")
    val jobId: String,

    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
