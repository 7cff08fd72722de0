package com.ralravan.consumer.core.model.payment

import android.os.Parcel
import android.os.Parcelable

/**
 * A discount applied to a payment: its value in a currency and the coupon code that gave it.
 */
data class PaymentDiscount(
    val value: Double,
    val currency: String,
    val couponCode: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(value)
        dest.writeString(currency)
        dest.writeString(couponCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentDiscount> {
            override fun createFromParcel(parcel: Parcel) =
                PaymentDiscount(parcel.readDouble(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<PaymentDiscount?> = arrayOfNulls(size)
        }
    }
}
