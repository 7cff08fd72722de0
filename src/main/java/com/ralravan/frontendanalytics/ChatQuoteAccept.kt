/*
 * Serializable event for accepting a quote in chat.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * jobId is written and read under the key job_id_v2.
 */
@Serializable
data class ChatQuoteAccept(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("quote_reference")
    val quoteReference: String,
) : FrontendAnalyticsEvent()
