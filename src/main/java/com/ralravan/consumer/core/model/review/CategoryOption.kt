/*
 * Pairs an int id with a label. The two are written to a Parcel in that order and read back in the
 * same order.
 */
package com.ralravan.consumer.core.model.review

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CategoryOption(val id: Int, val label: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CategoryOption> {
        /**
         * The label is asserted non-null, since writeToParcel always writes the non-null label.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryOption(
            id = parcel.readInt(),
            label = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<CategoryOption?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0
}
