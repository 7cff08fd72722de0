/*
 * A bookable service identified by service and version ids, with its category; serializable, and
 * parcelable for Android bundles.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BookableService(
    val serviceId: String,
    val serviceVersionId: String,
    val name: String,
    val description: String,
    val categoryId: Int,
    val categoryName: String
) : Parcelable
