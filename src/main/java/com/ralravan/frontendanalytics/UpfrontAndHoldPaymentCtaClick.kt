/*
 * Serializable event for a click on an upfront-and-hold payment CTA.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentId keeps its camelCase name as its key, unlike entry_point and job_id_v2.
 */
@Serializable
data class UpfrontAndHoldPaymentCtaClick(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String,
    val paymentId: String,
) : FrontendAnalyticsEvent()
