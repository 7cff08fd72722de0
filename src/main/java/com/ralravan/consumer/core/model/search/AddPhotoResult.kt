/*
 * Reports the outcome of adding photos: a required success flag plus images, which are null unless
 * supplied. It is parcelable and serializable.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddPhotoResult(
        val images: ImageObjects? = null,
        val wasSuccess: Boolean
) : Parcelable
