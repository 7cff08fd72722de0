/*
 * Wraps one of five reactions to a Results value as a function object, fixed by kind at
 * construction. Kinds 0, 1, 2 and any other value write a copy of the given Results into the view
 * model's searchState with one flag changed. Kind 3 instead reads the view model's items, uiState
 * and page, and may append a Progress marker through updateResultsList before launching
 * fetchTradeResults for the next page.
 */
package app.requests.flow

import androidx.lifecycle.viewModelScope
import app.model.SearchResultState
import app.search8.Results
import app.search8.SearchResultsState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Applies a Results update to the view model; kind selects which change is made.
internal class SearchResultsUpdater(
    private val viewModel: SearchResultsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Every kind casts input to Results, so any other value fails here.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            // The flag branches put the passed Results in place of the previous ui, so all other
            // ui fields take the input's values.
            0 -> {
                val matchedProviders = input as Results
                viewModel.searchState.update {
                    it.copy(
                        ui = matchedProviders.copy(
                            isMultiSelect = false
                        )
                    )
                }
            }

            1 -> {
                val matchedProviders = input as Results
                viewModel.searchState.update {
                    it.copy(
                        ui = matchedProviders.copy(
                            showClearAllConfirmation = true
                        )
                    )
                }
            }

            2 -> {
                val matchedProviders = input as Results
                viewModel.searchState.update {
                    it.copy(
                        ui = matchedProviders.copy(
                            isMultiSelect = true
                        )
                    )
                }
            }

            3 -> {
                val matchedProviders = input as Results
                val sortAlgo = matchedProviders.currentSortAlgorithm
                val items = viewModel.items
                val stateFlow = viewModel.uiState

                // Counts only trade results already in the list, so a trailing Progress entry is
                // not counted.
                val excessItems = items.filterIsInstance<SearchResultState.TradeResult>()
                val excessCount = excessItems.size
                // True when the incoming Results holds no trade results, which stops paging.
                val resultSize = matchedProviders.trades.filterIsInstance<SearchResultState.TradeResult>().isEmpty()

                val flowUiState = stateFlow.value
                // True when the loaded trade count equals ui.id of the current uiState, for
                // example 20 trades and id 20, in which case no page is requested.
                fun checkDiff(value: Any?): Boolean {
                    val flowUis = value as SearchResultsState
                    return excessCount == flowUis.ui.id
                }
                fun computeLastNonEmpty(): Any? {
                    return items.last()
                }
                val diff = checkDiff(flowUiState)
                val lastNonEmpty = computeLastNonEmpty()
                // A trailing Progress item blocks a second append and a second fetch.
                val isProgress = lastNonEmpty is SearchResultState.Progress

                // Append a progress item and load the next page
                if (!resultSize && !diff && !isProgress) {
                    val data = items + listOf(SearchResultState.Progress)

                    // Example: 20 loaded trades, ui.id 10 and a trade last gives the list plus
                    // Progress, paginationStart 10, then a fetch of page + 1.
                    viewModel.updateResultsList(updates = data,
                        paginationStart = (stateFlow.value as SearchResultsState).ui.id,

                        sortAlgorithm = sortAlgo, pagination = true)
                    // The list is updated first; the fetch is only launched here and runs later in
                    // viewModelScope.
                    viewModel.viewModelScope.launch { viewModel.fetchTradeResults(

                        isLoadMore = true,
                        page = viewModel.page + 1,
                        sortAlgorithm = sortAlgo,
                        heroVariant = (stateFlow.value as SearchResultsState).features.searchCarouselVariant
                    ) }
                }
            }

            else -> {
                // Any kind other than 0 to 3 lands here and hides the clear-all confirmation.
                val matchedProviders = input as Results
                viewModel.searchState.update {
                    it.copy(
                        ui = matchedProviders.copy(
                            showClearAllConfirmation = false
                        )
                    )
                }
            }
        }
    }
}
