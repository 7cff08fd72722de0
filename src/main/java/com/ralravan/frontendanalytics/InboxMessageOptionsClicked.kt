/*
 * Holds a job id, a message thread id and a numeric trade id for an analytics event.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The jobId property is written under the key job_id_v2, so its Kotlin name and wire name differ.
 */
@Serializable
data class InboxMessageOptionsClicked(
    @SerialName("job_id_v2")
    val jobId: String,
    @SerialName("message_thread_id")
    val messageThreadId: String,
    @SerialName("trade_id")
    val tradeId: Long
) :
    FrontendAnalyticsEvent()
