package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One entry of a CMS funnel screen's component (an option, a tile or a line of text); a
 * SelectedCategory carries the chosen ones (funnelSelection) through navigation, hence Parcelable.
 */
@Serializable
data class Item(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val value: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel) = Item(
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
