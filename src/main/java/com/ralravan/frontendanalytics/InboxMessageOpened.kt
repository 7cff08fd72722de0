/*
 * Analytics event for opening an inbox message thread, with job and trade identifiers.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageOpened(
    @SerialName("first_contact") val firstContact: Boolean,
    @SerialName("job_id_v2") val jobId: String,
    @SerialName("message_thread_id") val messageThreadId: String,
    @SerialName("trade_id") val tradeId: Long
) : FrontendAnalyticsEvent()
