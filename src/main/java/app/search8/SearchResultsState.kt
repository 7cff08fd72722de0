package app.search8

import app.carousel.CarouselVariant
import app.common2.emptyStateEvent
import app.ui.compose.Navigation
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import header.HeaderState

/**
 * Search Results UI state.
 *
 * @param ui [TitledItem] to display in UI
 * @param navigation navigation data to navigate with in compose
 * @param preSelectApplied Whether pre-select has been applied.
 * @param sortAlgorithmUsed [SortAlgorithm] to track the sort algorithm selected by the user
 * @param features boolean flags for key features.
 */
data class SearchResultsState(
    val ui: TitledItem,
    val navigation: Navigation = emptyStateEvent(),
    val preSelectApplied: Boolean = false,
    val sortAlgorithmUsed: SortAlgorithm = SortAlgorithm.MOST_RELEVANT,
    val features: SearchResultsFeatures = SearchResultsFeatures(),
    val isMultiSelect: Boolean = false,
    val uiStateHeader: HeaderState = HeaderState(),
) {
    /**
     * Every flag defaults to false and searchCarouselVariant to null. A SearchResultsState built
     * without features therefore starts with sorting, multi-select and pre-select off and no
     * carousel variant.
     */
    data class SearchResultsFeatures(
        val isSearchSortingEnabled: Boolean = false,
        val isMultiSelectEnabled: Boolean = false,
        val isPreSelectEnabled: Boolean = false,
        val searchCarouselVariant: CarouselVariant? = null
    )
}
