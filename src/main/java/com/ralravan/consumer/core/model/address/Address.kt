package com.ralravan.consumer.core.model.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A postal address of the user, as the backend stores it (id is null until it is saved) or as an
 * address lookup returns it.
 */
@Serializable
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

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(apartmentNumber)
        dest.writeString(city)
        dest.writeString(postcode)
        dest.writeString(county)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString().orEmpty(), parcel.readString(),
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
