/*
 * Carries a company's id and name plus an optional category, job request and images, so it can be
 * passed as a Parcelable or through kotlinx serialization.
 */
package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BelbeRioSummaryParams(
    val companyId: Long,
    val companyName: String,
    val categoryName: String? = null,
    val jobRequest: JobRequest? = null,
    val imageObjects: ImageObjects? = null,
): Parcelable
