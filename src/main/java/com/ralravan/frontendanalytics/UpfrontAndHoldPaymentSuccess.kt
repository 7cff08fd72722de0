/*
 * Serializable analytics event with entry point, job and payment ids; the payment id's key stays
 * camelCase as paymentId, unlike the snake_case keys.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpfrontAndHoldPaymentSuccess(
    @SerialName("entry_point") val entryPoint: EntryPoint,
    @SerialName("job_id_v2") val jobId: String,
    @SerialName("paymentId") val paymentId: String,
) : FrontendAnalyticsEvent()
