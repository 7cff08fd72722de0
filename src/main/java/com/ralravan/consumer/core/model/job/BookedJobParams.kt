/*
 * Holds a booked job's id and title as one value that is both Parcelable and kotlinx-serializable.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BookedJobParams(val jobId: String, val jobTitle: String): Parcelable
