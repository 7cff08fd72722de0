/*
 * Holds a chosen category with its funnel selections, search key and optional ids, so it can be
 * passed between Android components in a Parcel or serialized. writeToParcel and createFromParcel
 * share one fixed layout: two ints, two strings, a counted Item list, a string, then two nullable
 * values that each carry a flag. The reader must consume these fields in exactly that order.
 */
package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import com.ralravan.consumer.core.model.requestquote.BookableService
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class SelectedCategory(
    val id: Int,
    val topLevelCategoryId: Int,
    val topLevelCategoryLabel: String,
    val label: String,
    val funnelSelection: List<Item>,
    val searchKey: String,
    val solmeRexId: Long?,
    val bookableService: BookableService? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeInt(topLevelCategoryId)
        dest.writeString(topLevelCategoryLabel)
        dest.writeString(label)
        // Size followed by each item written in place.
        dest.writeInt(funnelSelection.size)
        for (item in funnelSelection) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(searchKey)
        // A nullable Long gets an Int flag first: 0 means null, and 1 means the value follows,
        // because writeLong needs a non-null value.
        if (solmeRexId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(solmeRexId)
        }
        // This uses the same flag scheme as solmeRexId, and the service then writes its own
        // fields, which the read side must consume in full.
        if (bookableService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bookableService.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCategory> =
            object : Parcelable.Creator<SelectedCategory> {
                override fun createFromParcel(parcel: Parcel): SelectedCategory {
                    val id = parcel.readInt()
                    val topLevelCategoryId = parcel.readInt()
                    // The !! turns an unexpected null into an exception, since writeToParcel
                    // writes these labels from non-null properties.
                    val topLevelCategoryLabel = parcel.readString()!!
                    val label = parcel.readString()!!
                    // The count written before the list sets how many Item records are read; a
                    // count of 2 means two Item records follow back to back.
                    val count = parcel.readInt()
                    val funnelSelection = ArrayList<Item>(count)
                    for (index in 0 until count) {
                        funnelSelection.add(Item.CREATOR.createFromParcel(parcel))
                    }
                    return SelectedCategory(
                        id = id,
                        topLevelCategoryId = topLevelCategoryId,
                        topLevelCategoryLabel = topLevelCategoryLabel,
                        label = label,
                        funnelSelection = funnelSelection,
                        searchKey = parcel.readString()!!,
                        solmeRexId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        bookableService =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // Reads the service through its Parcelize-generated creator, which
                                // must match what bookableService.writeToParcel wrote.
                                parcelableCreator<BookableService>().createFromParcel(
                                    parcel,
                                )
                            },
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SelectedCategory>(size)
            }
    }
}
