/*
 * Carries one selectable reason, a key and a label, optionally with min and max character limits
 * for extra text, and flattens it into an Android Parcel by hand. writeToParcel and each creator
 * must agree on field order: key, label, an int flag, then the two nested limits. The nested
 * type's companion object is itself named CREATOR, whereas the outer class exposes its creator
 * through a @JvmField property.
 */
package com.ralravan.consumer.core.model.booking

import android.os.Parcel
import android.os.Parcelable

data class MiroTraReasonItem(
    val key: String,
    val label: String,
    val additionalInfo: AdditionalInfoDetails? = null,
) : Parcelable {

    data class AdditionalInfoDetails(
        val minChars: Int,
        val maxChars: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(minChars)
            dest.writeInt(maxChars)
        }

        companion object CREATOR : Parcelable.Creator<AdditionalInfoDetails> {
            override fun createFromParcel(parcel: Parcel): AdditionalInfoDetails {
                return AdditionalInfoDetails(
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AdditionalInfoDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(label)
        // A 0 or 1 int marks whether limits follow, so a null additionalInfo writes only the 0.
        if (additionalInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            additionalInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiroTraReasonItem> {
            override fun createFromParcel(parcel: Parcel): MiroTraReasonItem {
                // Reads in write order; a flag of 1 hands the following two ints to the nested
                // creator.
                return MiroTraReasonItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else AdditionalInfoDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MiroTraReasonItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
