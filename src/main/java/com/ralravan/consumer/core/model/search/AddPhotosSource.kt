/*
 * A sealed type that can be serialized and passed as a Parcelable; its single variant holds
 * nullable title, description, progress and images, plus a required flag and event data.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface AddPhotosSource : Parcelable {

    @Parcelize
    @Serializable
    data class ZendeNex(
        val title: String?,
        val description: String?,
        val progress: Float?,
        val imageObjects: ImageObjects?,
        val isRequired: Boolean,
        val zendeNexEventData: ZendeNexEventData
    ) : AddPhotosSource
}
