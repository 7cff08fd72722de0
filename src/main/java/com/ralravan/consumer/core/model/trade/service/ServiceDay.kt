package com.ralravan.consumer.core.model.trade.service

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalTime

/** A ServiceDay holds the start/end time of a service version for a day */
data class ServiceDay(
    /** the service version id for this day */
    val serviceVersionId: String,
    /** the day of the week */
    val dayOfTheWeek: String,
    /** the time that this service starts during the day */
    val startTime: LocalTime,
    /* the time that this service ends during the day */
    val endTime: LocalTime,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(serviceVersionId)
            writeString(dayOfTheWeek)
            // LocalTime is not Parcelable, so it goes through Java serialization. The creator
            // casts each value back to LocalTime.
            writeSerializable(startTime)
            writeSerializable(endTime)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDay> = ServiceDayCreator()
    }

    class ServiceDayCreator : Parcelable.Creator<ServiceDay> {
        /**
         * The arguments are read by position: version id, day, start, then end, matching
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ServiceDay(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable()!! as LocalTime,
            parcel.readSerializable()!! as LocalTime,
        )

        override fun newArray(size: Int): Array<ServiceDay?> = arrayOfNulls(size)
    }
}
