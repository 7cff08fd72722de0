/*
 * Holds one withdrawal reason, made up of an id, its text and whether it is custom, and moves it
 * through a Parcel. writeToParcel and CREATOR use the same order: id, reason, then the flag.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawReason(
    val id: String,
    val reason: String,
    val customReason: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(reason)
        // The flag is stored as the int 1 or 0, and createFromParcel maps any nonzero value back
        // to true.
        dest.writeInt(if (customReason) 1 else 0)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawReason> = object : Parcelable.Creator<WithdrawReason> {
            override fun createFromParcel(parcel: Parcel): WithdrawReason {
                // Values are read in write order, and a null string makes !! throw.
                return WithdrawReason(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }
            
            override fun newArray(size: Int): Array<WithdrawReason?> {
                return arrayOfNulls(size)
            }
            
        }
    }
}
