/*
 * Records a sponsored impression for one trade result. It gathers the trader id, the campaign
 * details, fixed campaign, placement and search types, and the item index as rank into a
 * TrackingParams, then sends those values as a MediaSponsoredImpressionEvent through
 * analyticsManager.
 */
package app.requests.flow

import com.ralravan.frontendanalytics.CampaignType
import com.ralravan.frontendanalytics.MediaSponsoredImpression
import com.ralravan.frontendanalytics.PlacementType
import com.ralravan.frontendanalytics.SearchType
import app.analytics.events.MediaSponsoredImpressionEvent
import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.sponsoredImpressionTrackingCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    // A result without sponsoredCampaignDetails still produces an event, with trackingId and
    // campaignId both empty through orEmpty. The rank is the index unchanged, so index 3 is sent
    // as 3L. The event arguments below are positional, so their order must follow
    // MediaSponsoredImpression's parameters.
    val sponsoredTrackingParams = TrackingParams(
        traderId = searchResultsTradeResult.tradeId,
        trackingId = searchResultsTradeResult.sponsoredCampaignDetails?.trackingId
            .orEmpty(),
        campaignId = searchResultsTradeResult.sponsoredCampaignDetails?.sponsoredCampaignId
            .orEmpty(),
        campaignType = CampaignType.MdpSponsoredSearch,
        placementType = PlacementType.SearchResult,
        rank = itemIndex,
        searchType = SearchType.Listings
    )
    // The impression event takes the tracking parameters as flat fields
    analyticsManager.track(
        MediaSponsoredImpressionEvent(
            extraParams = MediaSponsoredImpression(
                sponsoredTrackingParams.campaignId,
                sponsoredTrackingParams.campaignType,
                sponsoredTrackingParams.placementType,
                sponsoredTrackingParams.rank.toLong(),
                sponsoredTrackingParams.searchType,
                sponsoredTrackingParams.trackingId,
                sponsoredTrackingParams.traderId
            )
        )
    )
}
