/*
 * Records which reason was picked, by key, with optional free text, and round-trips through a
 * Parcel via its companion named CREATOR.
 */
package com.ralravan.consumer.core.model.booking

import android.os.Parcel
import android.os.Parcelable

data class MiroTraSelectedReason(
    val key: String,
    val additionalInfo: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(additionalInfo)
    }

    companion object CREATOR : Parcelable.Creator<MiroTraSelectedReason> {
        override fun createFromParcel(parcel: Parcel): MiroTraSelectedReason {
            // Reads in write order; key is asserted non-null, while additionalInfo may come back
            // null.
            return MiroTraSelectedReason(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MiroTraSelectedReason?> {
            return arrayOfNulls(size)
        }

    }
}
