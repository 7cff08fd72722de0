/*
 * Passes the picked photos through a Parcel by hand: writeToParcel writes the count, then each
 * photo's id and url in list order, and CREATOR reads them back in that order, so both change
 * together.
 */
package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The photos picked for a job request, handed from screen to screen as one navigation argument.
 */
@Serializable
data class ImageObjects(
    val images: List<ImageObject> = emptyList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(images.size)
        images.forEach {
            dest.writeInt(it.id)
            dest.writeString(it.url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageObjects> {
            // The count read first sizes the list, and a null url comes back as an empty string.
            override fun createFromParcel(parcel: Parcel) =
                ImageObjects(List(parcel.readInt()) { ImageObject(parcel.readInt(), parcel.readString().orEmpty()) })

            override fun newArray(size: Int): Array<ImageObjects?> = arrayOfNulls(size)
        }
    }
}
