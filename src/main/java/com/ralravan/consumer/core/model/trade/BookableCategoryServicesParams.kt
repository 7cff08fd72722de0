/*
 * Bundles a company id and name with a category, plus an optional job request and images, so they
 * can be serialized or parcelled as one value.
 */
package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only jobRequest and imageObjects may be null; the other fields have no defaults, so decoding
 * fails without them.
 */
@Serializable
@Parcelize
data class BookableCategoryServicesParams(
    val companyId: Long,
    val companyName: String,
    val category: BasicCategory,
    val jobRequest: JobRequest?,
    val imageObjects : ImageObjects?
) : Parcelable
