/*
 * Defines the sealed, parcelable and serializable request parameters, each exposing a title. For
 * example, DeepLinkJobRequest("Plumbing", "Leeds") defaults its title to "Plumbing in Leeds".
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface JobRequestParams : Parcelable {
    val title: String

    @Serializable
    @Parcelize
    data class DeepLinkJobRequest(
        val categoryName: String,
        val location: String,
        override val title: String = "$categoryName in $location"
    ) : JobRequestParams
}
