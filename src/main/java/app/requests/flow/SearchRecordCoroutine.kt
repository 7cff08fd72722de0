/*
 * Passes the search signal, the result's sponsored tracking id or an empty string, and the item
 * index as rank to logSponsoredTradeClickUseCase.fetchAd.
 */
package app.requests.flow

import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.searchRecordCoroutine(
    searchSignal: String,
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    logSponsoredTradeClickUseCase.fetchAd(
        searchSignal = searchSignal,
        adId = searchResultsTradeResult.sponsoredCampaignDetails?.trackingId ?: "",
        rank = itemIndex
    )
}
