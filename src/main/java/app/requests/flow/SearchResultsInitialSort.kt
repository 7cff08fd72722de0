/*
 * Requests the first page of trade results sorted by most relevant, passing the carousel variant
 * read from the feature flags, or null when no features are returned.
 */
package app.requests.flow

import app.search8.SearchResultsState
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import up0.s

internal suspend fun SearchResultsViewModel.applyInitialSort() {
    val variant =
        (featureFlags.s() as SearchResultsState.SearchResultsFeatures?)?.searchCarouselVariant
    fetchTradeResults(
        isLoadMore = false,
        page = null,
        sortAlgorithm = SortAlgorithm.MOST_RELEVANT,
        heroVariant = variant,
    )
}
