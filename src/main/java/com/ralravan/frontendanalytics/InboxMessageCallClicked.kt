/*
 * Serializable event with three required fields; the jobId property is encoded under job_id_v2,
 * alongside message_thread_id and trade_id.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageCallClicked(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("message_thread_id")
    val messageThreadId: String,
    @SerialName("trade_id")
    val tradeId: Long,
) : FrontendAnalyticsEvent()
