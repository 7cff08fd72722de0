/*
 * Analytics event for a secure booking call-to-action click, recording its EntryPoint and the job
 * id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecureBookingCtaClick(
    @SerialName("entry_point")
    val entryPoint: EntryPoint,
    @SerialName("job_id_v2")
    val jobId: String
): FrontendAnalyticsEvent()
