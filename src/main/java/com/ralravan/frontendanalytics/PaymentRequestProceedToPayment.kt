/*
 * Serializable FrontendAnalyticsEvent pairing a job ID, written as job_id_v2, with a trader ID,
 * written as trader_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequestProceedToPayment(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("trader_id")
    val traderId: Long
) : FrontendAnalyticsEvent() {

    companion object
}
