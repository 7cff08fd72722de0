/*
 * Passes the item index and the result's sponsored tracking id, or an empty string when absent, to
 * logSponsoredTradeImpressionUseCase.fetchAdByIndex.
 */
package app.requests.flow

import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.searchHistoryCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    logSponsoredTradeImpressionUseCase
        .fetchAdByIndex(itemIndex, searchResultsTradeResult.sponsoredCampaignDetails?.trackingId ?: "")
}
