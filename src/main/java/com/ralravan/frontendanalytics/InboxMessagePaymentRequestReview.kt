/*
 * Analytics event for reviewing a payment request in an inbox thread; the Kotlin jobId property is
 * written under the key job_id_v2.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessagePaymentRequestReview(
    @SerialName("isOverdue")
    val isOverdue: Boolean,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("message_thread_id")
    val messageThreadId: String,
    @SerialName("trade_id")
    val tradeId: Long
): FrontendAnalyticsEvent()
