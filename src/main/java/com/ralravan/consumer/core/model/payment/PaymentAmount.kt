/*
 * Moves an amount through a Parcel as a double followed by the currency string, and
 * createFromParcel reads them back in that order, so the two methods change together.
 */
package com.ralravan.consumer.core.model.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * An amount of money in a currency (an ISO code such as "GBP").
 */
@Serializable
data class PaymentAmount(
    val value: Double,
    val currency: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentAmount> {
            // A null currency read back becomes an empty string.
            override fun createFromParcel(parcel: Parcel) = PaymentAmount(parcel.readDouble(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<PaymentAmount?> = arrayOfNulls(size)
        }
    }
}
