/*
 * Wraps one review URL string so it can be put in an Android Parcel and serialized with
 * kotlinx.serialization.
 */
package com.ralravan.consumer.core.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReviewRequestItem(
        val url: String
) : Parcelable
