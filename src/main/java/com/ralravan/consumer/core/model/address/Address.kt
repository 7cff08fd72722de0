package com.ralravan.consumer.core.model.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A postal address of the user, as the backend stores it (id is null until it is saved) or as an
 * address lookup returns it.
 */
@Serializable
@Parcelize
data class Address(
    val id: String?,
    val line1: String?,
    val line2: String? = null,
    val apartmentNumber: String? = null,
    val city: String?,
    val postcode: String,
    val county: String? = null,
) : Parcelable {
    val addressId: String?
        get() = id

    /** The address on one line, its non-blank parts joined by commas. */
    fun formatAddress(): String =
        listOf(apartmentNumber, line1, line2, city, county, postcode)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}
