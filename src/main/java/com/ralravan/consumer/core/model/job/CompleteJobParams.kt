/*
 * Holds a job's id, title and integer category id as one value that is both Parcelable and
 * kotlinx-serializable.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompleteJobParams(val jobId: String, val jobTitle: String, val categoryId: Int) :
  Parcelable
