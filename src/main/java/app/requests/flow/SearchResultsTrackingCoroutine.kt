package app.requests.flow

import com.ralravan.frontendanalytics.MultiSelectChecked
import app.analytics.events.MultiSelectCheckedEvent
import app.model.SearchResultState

internal suspend fun SearchResultsViewModel.searchResultsTrackingCoroutine(
    searchResultsTradeResult: SearchResultState.TradeResult,
    itemIndex: Int
) {
    // A job request is built for each event. Its categoryId is sent both as the trade category
    // and, widened to Long, as the subcategory.
    with(buildJobRequest()) {
        analyticsManager.track(
            MultiSelectCheckedEvent(
                properties = MultiSelectChecked(
                    searchKey = searchKey,
                    telroTro = categoryId,
                    tradeSubcategory = categoryId.toLong(),
                    selectedTrade = searchResultsTradeResult.toAnalyticsEvent(itemIndex),
                    postcode = postCode
                )
            )
        )
    }
}
