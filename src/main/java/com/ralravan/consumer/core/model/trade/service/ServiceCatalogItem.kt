package com.ralravan.consumer.core.model.trade.service

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class ServiceCatalogItem(
    /** the id of the service catalog */
    val id: String,
    /** the id of the version of the service catalog item. */
    val serviceId: String,
    /** the name of the catalog item */
    val name: String,
    /** the name of the category the catalog items belongs to */
    val categoryName: String,
    /** the description of the catalog item */
    val description: String,
    /** a lightweight detail from the raw line item */
    val lineItemSummary: ServiceSummary,
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCatalogItem> = ServiceCatalogItemCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly. A Parcel holds no field names, so
     * reordering either side misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(serviceId)
            writeString(name)
            writeString(categoryName)
            writeString(description)
            // The summary is written inline rather than through writeParcelable, so the creator
            // reads it back with ServiceSummary.CREATOR directly.
            lineItemSummary.writeToParcel(this, flags)
        }
    }

    class ServiceCatalogItemCreator : Parcelable.Creator<ServiceCatalogItem> {
        override fun createFromParcel(parcel: Parcel) = ServiceCatalogItem(
            id = parcel.readString()!!,
            serviceId = parcel.readString()!!,
            name = parcel.readString()!!,
            categoryName = parcel.readString()!!,
            description = parcel.readString()!!,
            lineItemSummary = parcelableCreator<ServiceSummary>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<ServiceCatalogItem?> = arrayOfNulls(size)
    }

}
