/*
 * Defines a serializable analytics event that extends FrontendAnalyticsEvent and carries campaign,
 * ranking, tracking and trader fields, each under a snake_case key.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields action, placementType and searchType default to null, so constructing or decoding can
 * omit them, while the other five are required.
 */
@Serializable
public data class MediaSponsoredClick(
  @SerialName("action")
  val action: Action? = null,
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
