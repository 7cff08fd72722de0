package com.ralravan.consumer.core.model

import android.os.Parcelable
import com.ralravan.consumer.core.model.trade.ContactDetail
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A trade on one of the user's jobs: its opportunity on the job, its chat channel and where it
 * stands (status).
 */
@Serializable
@Parcelize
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
) : Parcelable
