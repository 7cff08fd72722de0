/*
 * Bundles the job and opportunity ids, the trade name and id, the review score text and the review
 * count for a withdrawal request, so they can be serialized or passed in a Parcel. writeToParcel
 * and CREATOR handle these six fields in declaration order. Adding or reordering a field means
 * changing both, or later reads will pick up the wrong values.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestDetails(
    val jobId: String,
    val opportunityId: String,
    val tradeName: String,
    val tradeId: Long,
    val reviewScore: String,
    val reviewCount: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        dest.writeString(opportunityId)
        dest.writeString(tradeName)
        // tradeId goes as a Long, and reviewScore is kept as a String unlike reviewCount, so the
        // reads must use readLong and readString at matching positions.
        dest.writeLong(tradeId)
        dest.writeString(reviewScore)
        dest.writeInt(reviewCount)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawRequestDetails> = object : Parcelable.Creator<WithdrawRequestDetails> {
            override fun createFromParcel(parcel: Parcel): WithdrawRequestDetails {
                // The arguments are named, but they are still evaluated from top to bottom, so
                // these lines must keep writeToParcel's order. A missing string throws through !!.
                return WithdrawRequestDetails(
                    jobId = parcel.readString()!!,
                    opportunityId = parcel.readString()!!,
                    tradeName = parcel.readString()!!,
                    tradeId = parcel.readLong(),
                    reviewScore = parcel.readString()!!,
                    reviewCount = parcel.readInt(),
                )
            }
            
            override fun newArray(size: Int): Array<WithdrawRequestDetails?> {
                return arrayOfNulls(size)
            }
            
        }
    }
}
