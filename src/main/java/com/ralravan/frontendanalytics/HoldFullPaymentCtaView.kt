/*
 * Serializable analytics event for viewing the hold-full-payment call to action; all three fields
 * are required.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HoldFullPaymentCtaView(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("paymentId")
    val paymentId: String,
) : FrontendAnalyticsEvent()
