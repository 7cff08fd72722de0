/*
 * Sends a MultiSelectCheckedEvent through analyticsManager for one trade result, taking search
 * key, category and postcode from a newly built job request.
 */
package app.requests.flow

import com.ralravan.frontendanalytics.MultiSelectChecked
import app.analytics.events.MultiSelectCheckedEvent
import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.searchResultsTrackingCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    // buildJobRequest runs on every call, and categoryId is widened to Long for both category
    // fields.
    with(buildJobRequest()) {
        analyticsManager.track(
            MultiSelectCheckedEvent(
                extraParams = MultiSelectChecked(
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
