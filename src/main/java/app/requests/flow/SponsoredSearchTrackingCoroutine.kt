/*
 * Records a click on a sponsored trade result as a MediaSponsoredClickEvent. It builds
 * TrackingParams like the impression tracker, adds an action looked up from postCode, and passes
 * the parameters positionally to MediaSponsoredClick with rank widened to Long. The event is then
 * handed to analyticsManager.
 */
package app.requests.flow

import com.ralravan.frontendanalytics.Action
import com.ralravan.frontendanalytics.CampaignType
import com.ralravan.frontendanalytics.MediaSponsoredClick
import com.ralravan.frontendanalytics.PlacementType
import com.ralravan.frontendanalytics.SearchType
import app.analytics.events.MediaSponsoredClickEvent
import app.model.SearchResultState

/**
 * itemIndex becomes the rank unchanged, and postCode is used only to choose the action.
 */
internal suspend fun SearchResultsViewModel.sponsoredSearchTrackingCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int,
    postCode: String
) {
    // Missing campaign details give empty trackingId and campaignId instead of skipping the event.
    val sponsoredTrackingParams = TrackingParams(
        traderId = searchResultsTradeResult.tradeId,
        trackingId = searchResultsTradeResult.sponsoredCampaignDetails?.trackingId
            .orEmpty(),
        campaignId = searchResultsTradeResult.sponsoredCampaignDetails?.sponsoredCampaignId
            .orEmpty(),
        campaignType = CampaignType.MdpSponsoredSearch,
        placementType = PlacementType.SearchResult,
        rank = itemIndex,
        searchType = SearchType.Listings,
        action = Action.entries.find {
            // find returns the first Action whose value equals postCode exactly, case included;
            // with no match the action is null and the event is still sent.
            it.value == postCode
        }
    )
    // The click event takes the tracking parameters as flat fields
    analyticsManager.track(
        MediaSponsoredClickEvent(
            extraParams = MediaSponsoredClick(
                sponsoredTrackingParams.action,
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
