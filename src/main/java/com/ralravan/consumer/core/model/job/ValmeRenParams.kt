/*
 * Carries a job id, its trades, the job request and the job type between Android components, and
 * can also be handled by kotlinx.serialization. writeToParcel writes the fields in a fixed order:
 * the id string, the trade count followed by each Trade, the JobRequest, and finally the JobType
 * name. CREATOR reads them back in exactly that order, so any change to one side must be made on
 * the other too.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcel
import android.os.Parcelable

import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType

import kotlinx.serialization.Serializable

@Serializable
data class ValmeRenParams(
    val jobId: String,
    val trades: List<Trade>,
    val jobRequest: JobRequest,
    val jobType: JobType
) : Parcelable
{
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ValmeRenParams> = object : Parcelable.Creator<ValmeRenParams> {
            public override fun createFromParcel(parcel: Parcel): ValmeRenParams {
                val jobId: String? = parcel.readString()
                
                // The count written by writeToParcel tells how many Trade records follow. For
                // example, an int of 2 means two Trade records are read before the JobRequest, and
                // 0 gives an empty list.
                val tradesSize = parcel.readInt()
                val trades: MutableList<Trade> = ArrayList(tradesSize)
                for (i2 in 0 until tradesSize) {
                    val createFromParcel = Trade.CREATOR.createFromParcel(parcel)
                    trades.add(createFromParcel)
                }
                
                // If a string was written as null, the !! throws NullPointerException.
                // JobType.valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                return ValmeRenParams(
                    jobId!!,
                    trades,
                    JobRequest.CREATOR.createFromParcel(parcel),
                    JobType.valueOf(parcel.readString()!!)
                )
            }
            
            public override fun newArray(size: Int): Array<ValmeRenParams?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
    
    public override fun describeContents(): Int {
        return 0
    }
    
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        
        val trades = trades
        dest.writeInt(trades.size)
        val iterator: Iterator<*> = trades.iterator()
        
        while (iterator.hasNext()) {
            val any = iterator.next()
            (any as Trade).writeToParcel(dest, flags)
        }
        
        jobRequest.writeToParcel(dest, flags)
        // The type is stored by its name, so reading relies on valueOf, and a renamed constant
        // will no longer resolve.
        dest.writeString(jobType.name)
    }
}
