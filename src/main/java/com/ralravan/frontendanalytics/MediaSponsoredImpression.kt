/*
 * Serializable analytics event for one sponsored media impression, with its campaign, tracking id,
 * trader and rank.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only placement_type and search_type may be absent when decoding; they then default to null.
 */
@Serializable
data class MediaSponsoredImpression(
    @SerialName("campaign_id")
    val campaignId: String,
    @SerialName("campaign_type")
    val campaignType: CampaignType,
    @SerialName("placement_type")
    val placementType: PlacementType? = null,
    @SerialName("rank")
    val rank: Long,
    @SerialName("search_type")
    val searchType: SearchType? = null,
    @SerialName("tracking_id")
    val trackingId: String,
    @SerialName("trader_id")
    val traderId: Long
) : FrontendAnalyticsEvent()
