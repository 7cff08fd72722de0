package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A badge on a trade's search card; "sponsored" badges carry the campaign they track.
 */
@Serializable
@Parcelize
data class TradeBadge(
    val badgeKey: String,
    val badgeType: String? = null,
    val badgeTrackingId: String? = null,
    val badgeSponsoredCampaignId: String? = null,
) : Parcelable
