/*
 * Serializable analytics event with job, message thread and trade ids, written under the
 * snake_case keys set by @SerialName.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageReportBlockUser(
    @SerialName("job_id_v2") val jobId: String,
    @SerialName("message_thread_id") val messageThreadId: String,
    @SerialName("trade_id") val tradeId: Long,
) : FrontendAnalyticsEvent()
