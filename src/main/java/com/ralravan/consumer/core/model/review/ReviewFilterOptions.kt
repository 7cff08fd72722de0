/*
 * Holds the review filters: an optional date range, an optional category and a photo-only switch.
 * Each optional field is written behind a 1 or 0 flag, and the reader checks that flag before
 * reading the value itself.
 */
package com.ralravan.consumer.core.model.review

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReviewFilterOptions(
    val dateRangeFilterOption: ReviewDateRangeOption? = null,
    val categoryFilterOption: CategoryOption? = null,
    val filterByPhotoOption: Boolean = false,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewFilterOptions> {
        override fun createFromParcel(parcel: Parcel) = ReviewFilterOptions(
            dateRangeFilterOption = if (parcel.readInt() == 0) {
                null
            } else {
                ReviewDateRangeOption.valueOf(parcel.readString()!!)
            },
            categoryFilterOption = if (parcel.readInt() != 0) {
                CategoryOption.CREATOR.createFromParcel(parcel)
            } else {
                null
            },
            filterByPhotoOption = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ReviewFilterOptions?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dateRangeFilterOption?.let { option ->
            parcel.writeInt(1)
            parcel.writeString(option.name)
        } ?: kotlin.run { parcel.writeInt(0) }

        categoryFilterOption?.let { option ->
            parcel.writeInt(1)
            option.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeInt(if (filterByPhotoOption) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
