package com.ralravan.consumer.feature.pellaro.state

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType

/** The job went to the trades the user chose: show them (SolmeRia). */
data class NavigateToJobSentToTrades(
    val jobId: String,
    val trades: List<Trade>,
    val jobType: JobType,
    val jobRequest: JobRequest,
    val popUpToInclusive: Boolean,
)

/** The job is posted and job notifications are off: ask to turn them on (QualeTec). */
data class NavigateToNotificationPermission(
    val jobId: String,
    val trades: List<Trade>,
    val jobType: JobType,
    val jobRequest: JobRequest,
    val popUpToInclusive: Boolean,
)

/** The job is posted: what happens next (ValmeRen). */
data class NavigateToJobCreated(
    val jobId: String,
    val trades: List<Trade>,
    val jobType: JobType,
    val jobRequest: JobRequest,
    val popUpToInclusive: Boolean,
)
