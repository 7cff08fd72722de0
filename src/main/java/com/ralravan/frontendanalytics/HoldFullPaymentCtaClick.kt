/*
 * Serializable analytics event for a hold-full-payment call-to-action click.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentId has no SerialName, so its JSON key stays camelCase.
 */
@Serializable
data class HoldFullPaymentCtaClick(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String,
    val paymentId: String
) : FrontendAnalyticsEvent()
