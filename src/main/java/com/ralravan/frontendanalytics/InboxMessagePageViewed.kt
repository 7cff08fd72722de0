package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The conversation's page viewed; isMessagingSpaceInboxState is true while the conversation holds
 * no message. jobId is written under job_id_v2; all four fields are required.
 */
@Serializable
data class InboxMessagePageViewed(
    @SerialName("is_messaging_space_inbox_state")
    val isMessagingSpaceInboxState: Boolean,
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("message_thread_id")
    val messageThreadId: String,
    @SerialName("trade_id")
    val tradeId: Long,
) : FrontendAnalyticsEvent()
