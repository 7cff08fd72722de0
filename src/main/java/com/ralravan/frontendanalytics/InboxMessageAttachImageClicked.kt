/*
 * Serializable click action for attaching an image in an inbox message thread.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxMessageAttachImageClicked(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("message_thread_id")
    val messageThreadId: String,
    @SerialName("trade_id")
    val tradeId: Long
): TagClickAction() {
    companion object
}
