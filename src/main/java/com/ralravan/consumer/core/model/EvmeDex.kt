/*
 * Pairs a job id with a rejection-confirmed flag; both serializable and parcelable.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EvmeDex(
    val jobId: Long,
    val rejectedConfirmed: Boolean
) : Parcelable
