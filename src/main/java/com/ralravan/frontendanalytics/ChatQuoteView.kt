/*
 * Serializable analytics event holding a job id and quote reference; jobId is written under the
 * key job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatQuoteView(
    @SerialName("job_id_v2") val jobId: String,
    @SerialName("quote_reference") val quoteReference: String,
) : FrontendAnalyticsEvent()
