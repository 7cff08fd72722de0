/*
 * Analytics event for an upfront-and-hold payment failure; paymentId keeps a camelCase key while
 * jobId serializes as job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpfrontAndHoldPaymentFailure(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("paymentId")
    val paymentId: String
): FrontendAnalyticsEvent()
