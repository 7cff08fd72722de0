/*
 * Writes a trade to a Parcel field by field and rebuilds it in CREATOR, so the read order in
 * createFromParcel must match the write order in writeToParcel exactly. Nested reviews, contacts
 * and traits go as Parcelables, and booleans go as ints. Reading fills gaps: null status, name or
 * uniqueName become empty strings, and null reviews or traits become default objects.
 */
package com.ralravan.consumer.core.model

import android.os.Parcel
import android.os.Parcelable
import com.ralravan.consumer.core.model.trade.ContactDetail
import kotlinx.serialization.Serializable

/**
 * A trade on one of the user's jobs: its opportunity on the job, its chat channel and where it
 * stands (status).
 */
@Serializable
data class Trade(
    val id: Long,
    val channelId: String? = null,
    val status: String,
    val name: String,
    val uniqueName: String,
    val opportunityId: String? = null,
    val icon: String? = null,
    val reviews: TradeReviews = TradeReviews(),
    val verified: Boolean = false,
    val contacts: ContactDetail? = null,
    val traits: TradeTraits = TradeTraits(),
    // Whether the trade uses the trade app (RenderTradeActions offers "Call trade" only for a
    // trade not on it).
    val tradeApp: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(channelId)
        dest.writeString(status)
        dest.writeString(name)
        dest.writeString(uniqueName)
        dest.writeString(opportunityId)
        dest.writeString(icon)
        dest.writeParcelable(reviews, flags)
        // verified goes as an int, 1 for true and 0 for false, and reading takes any non-zero
        // value as true.
        dest.writeInt(if (verified) 1 else 0)
        // contacts may be null, and readParcelable then gives null back.
        dest.writeParcelable(contacts, flags)
        dest.writeParcelable(traits, flags)
        dest.writeInt(if (tradeApp) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Trade> {
            override fun createFromParcel(parcel: Parcel): Trade {
                // The loader of Trade is handed to each readParcelable so the nested reviews,
                // contacts and traits classes can be found.
                val loader = Trade::class.java.classLoader
                return Trade(
                    id = parcel.readLong(),
                    channelId = parcel.readString(),
                    status = parcel.readString().orEmpty(),
                    name = parcel.readString().orEmpty(),
                    uniqueName = parcel.readString().orEmpty(),
                    opportunityId = parcel.readString(),
                    icon = parcel.readString(),
                    reviews = parcel.readParcelable(loader) ?: TradeReviews(),
                    verified = parcel.readInt() != 0,
                    contacts = parcel.readParcelable(loader),
                    traits = parcel.readParcelable(loader) ?: TradeTraits(),
                    tradeApp = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Trade?> = arrayOfNulls(size)
        }
    }
}
