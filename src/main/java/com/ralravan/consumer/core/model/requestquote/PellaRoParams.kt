/*
 * Bundles a quote request's job, an optional solmeRexId, optional image objects and an origin, and
 * turns them into a Parcel and back by hand, with no generated code. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel holds only values in sequence.
 */
package com.ralravan.consumer.core.model.requestquote

import android.os.Parcel
import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import kotlinx.serialization.Serializable

@Serializable
data class PellaRoParams(
    val jobRequest: JobRequest,
    val solmeRexId: Long? = null,
    val imageObjects: ImageObjects? = null,
    val origin: PellaRoOrigin = PellaRoOrigin.OTHER,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PellaRoParams> {
        /**
         * Reads in the same order writeToParcel writes: the job request, then a flag and maybe a
         * long, then a flag and maybe images, then the origin name.
         */
        override fun createFromParcel(parcel: Parcel) = PellaRoParams(
            jobRequest = JobRequest.CREATOR.createFromParcel(parcel),
            solmeRexId = if (parcel.readInt() == 0) null else parcel.readLong(),
            imageObjects = if (parcel.readInt() != 0) ImageObjects.CREATOR.createFromParcel(parcel) else null,
            origin = PellaRoOrigin.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<PellaRoParams?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        jobRequest.writeToParcel(parcel, flags)

        // Writes an int flag before each optional value, so the reader knows whether a value
        // follows: id 42 writes 1 then 42, and null writes only 0.
        solmeRexId?.let { id ->
            parcel.writeInt(1)
            parcel.writeLong(id)
        } ?: kotlin.run { parcel.writeInt(0) }

        imageObjects?.let { objects ->
            parcel.writeInt(1)
            objects.writeToParcel(parcel, flags)
        } ?: kotlin.run { parcel.writeInt(0) }

        // Stores the enum by its name. Reading it back with valueOf throws if the name is not a
        // constant of PellaRoOrigin.
        parcel.writeString(origin.name)
    }

    override fun describeContents(): Int = 0
}
