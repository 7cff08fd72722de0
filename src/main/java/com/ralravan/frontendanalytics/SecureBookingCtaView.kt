/*
 * Serializable analytics event with an entry point and job id; EntryPoint must itself be
 * serializable for this class to compile.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SecureBookingCtaView(
    @SerialName("entry_point") val entryPoint: EntryPoint,
    @SerialName("job_id_v2") val jobId: String,
) : FrontendAnalyticsEvent()
