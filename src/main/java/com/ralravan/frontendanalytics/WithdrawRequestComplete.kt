package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for when the user completes withdrawing a request.
 */
@Serializable
data class WithdrawRequestComplete(
    /** The unique id of the job. */
    @SerialName("job_id_v2")
    val jobId: String,

    @SerialName("trader_id")
    val traderId: Long,
) : FrontendAnalyticsEvent()
