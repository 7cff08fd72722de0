/*
 * Sends a MultiSelectUncheckedEvent through analyticsManager for one trade result, filled field
 * for field like the checked event.
 */
package app.requests.flow

import com.ralravan.frontendanalytics.MultiSelectUnchecked
import app.analytics.events.MultiSelectUncheckedEvent
import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.searchViewTrackingCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    // The job request is rebuilt on every call, and the trade and its index go through
    // AnalyticsMapper.toAnalyticsEvent.
    with(buildJobRequest()) {
        analyticsManager.track(
            MultiSelectUncheckedEvent(
                extraParams = MultiSelectUnchecked(
                    searchKey = searchKey,
                    telroTro = categoryId.toLong(),
                    tradeSubcategory = categoryId.toLong(),
                    selectedTrade = AnalyticsMapper.toAnalyticsEvent(searchResultsTradeResult, itemIndex),
                    postcode = postCode
                )
            )
        )
    }
}
