/*
 * Holds a titled gallery keyed by a string id; none of its three fields has a default, so each one
 * is required.
 */
package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Gallery(
	val id: String,
	val title: String,
	val items: List<Item>,
) : Parcelable {
	companion object {}
}
