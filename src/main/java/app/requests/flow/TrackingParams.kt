package app.requests.flow

import com.ralravan.frontendanalytics.Action
import com.ralravan.frontendanalytics.CampaignType
import com.ralravan.frontendanalytics.PlacementType
import com.ralravan.frontendanalytics.SearchType

/**
 * A sponsored search result's tracking fields, as the click and impression events take them
 * (an impression has no action).
 */
internal data class TrackingParams(
    val traderId: Long,
    val trackingId: String,
    val campaignId: String,
    val campaignType: CampaignType,
    val placementType: PlacementType,
    val rank: Int,
    val searchType: SearchType,
    val action: Action? = null,
)
