/*
 * Three boolean trade flags that can be stored both as JSON and as Android Parcel data; missing
 * JSON fields default to false, and the Parcel path writes each flag as an int, 1 or 0.
 */
package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TradeTraits(
    val ralravanPayments: Boolean = false,
    val isSponsored: Boolean = false,
    val enhancedCalling: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (ralravanPayments) 1 else 0)
        dest.writeInt(if (isSponsored) 1 else 0)
        dest.writeInt(if (enhancedCalling) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<TradeTraits> {
            // Reads the three ints in the order writeToParcel wrote them, with any nonzero value
            // becoming true, so changing either order would swap flags.
            override fun createFromParcel(parcel: Parcel): TradeTraits {
                return TradeTraits(
                    ralravanPayments = parcel.readInt() != 0,
                    isSponsored = parcel.readInt() != 0,
                    enhancedCalling = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TradeTraits?> = arrayOfNulls(size)
        }
    }
}
