/*
 * Holds one labelled phone number with a 24-hour callout flag; every field defaults to null, so
 * partial input still deserializes.
 */
package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ContactDetail(
	val calloutable24hr: Boolean? = null,
	val label: String? = null,
	val number: String? = null
) : Parcelable {
	companion object {}
}
