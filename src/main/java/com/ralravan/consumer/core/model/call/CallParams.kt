/*
 * Sealed call arguments that both kotlinx serialization and Android parcels can carry; View holds
 * no data.
 */
package com.ralravan.consumer.core.model.call

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface CallParams : Parcelable {
    @Serializable
    @Parcelize
    data object View : CallParams

    /**
     * Image URL, channel id and contact number may be null.
     */
    @Serializable
    @Parcelize
    data class Outgoing(
        val tradeId: String,
        val tradeName: String,
        val tradeImageUrl: String?,
        val channelId: String?,
        val contactNumber: String?,
    ) : CallParams
}
