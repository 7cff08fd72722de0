/*
 * Bundles a job's id, trades, request and type into one immutable value that can be parcelled or
 * serialized.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Trade, JobRequest and JobType must also be parcelable and serializable for these annotations to
 * work.
 */
@Parcelize
@Serializable
data class JobNotificationParams(
    val jobId: String,
    val trades: List<Trade>,
    val jobRequest: JobRequest,
    val jobType: JobType
) : Parcelable
