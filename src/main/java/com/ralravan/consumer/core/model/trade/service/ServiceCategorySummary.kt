package com.ralravan.consumer.core.model.trade.service

import android.os.Parcel
import android.os.Parcelable
import com.ralravan.foundation.core.model.pricing.Price
import kotlinx.serialization.Serializable

/**
 * Short summary of a single service category with the count of services in that
 * category and the lowest price. ${serviceNames} is a delimited string containing
 * all of the service names within that category.
 */
@Serializable
data class ServiceCategorySummary(
    /** a category id */
    val categoryId: Int,
    /** the human readable name of the category */
    val categoryName: String,
    /** the amount of services in this category */
    val count: Int,
    /** A delimited string of services for this category. */
    val serviceNames: String,
    /** the price of the lowest priced service in this category */
    val lowestPrice: Price?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCategorySummary> = ServiceCategorySummaryCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must mirror createFromParcel, because the ints and strings are read back by
     * position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(categoryId)
            writeString(categoryName)
            writeInt(count)
            writeString(serviceNames)
            // lowestPrice may be null. writeParcelable records the null and readParcelable returns
            // it, so the read has no !!.
            writeParcelable(lowestPrice, flags)
        }
    }

    class ServiceCategorySummaryCreator : Parcelable.Creator<ServiceCategorySummary> {
        override fun createFromParcel(parcel: Parcel) = ServiceCategorySummary(
            categoryId = parcel.readInt(),
            categoryName = parcel.readString()!!,
            count = parcel.readInt(),
            serviceNames = parcel.readString()!!,
            lowestPrice = parcel.readParcelable(ServiceCategorySummary::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ServiceCategorySummary?> = arrayOfNulls(size)
    }

}
