/*
 * Wraps one company id so it can travel in a Parcel or through kotlinx.serialization, with
 * writeToParcel and CREATOR written by hand as a matched pair.
 */
package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SearchTradeResult(val companyId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeLong(companyId)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTradeResult> =
            object : Parcelable.Creator<SearchTradeResult> {
                // Reads back the single Long that writeToParcel wrote, so any added field must be
                // written and read in the same order.
                override fun createFromParcel(parcel: Parcel) = SearchTradeResult(parcel.readLong())

                override fun newArray(size: Int) = arrayOfNulls<SearchTradeResult>(size)
            }
    }
}
