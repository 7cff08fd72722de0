/*
 * Carries a job's id, postcode and JobType, plus optional trades and job request, as one value
 * that is both Parcelable and kotlinx-serializable.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * trades and jobRequest default to null, so either can be left out when building or decoding.
 */
@Serializable
@Parcelize
data class AddTradesParams(
  val jobId: String,
  val jobPostcode: String,
  val trades: List<Trade>? = null,
  val jobRequest: JobRequest? = null,
  val jobType: JobType,
) : Parcelable
