/*
 * Drives the search screen from four mutable flows (query, mode, results and recent state) plus
 * the stored recent searches. uiState combines the recent searches, results, query and mode
 * through mapToUi into a SearchUi, then pairs it with the recent state into a SearchState. Query
 * and mode changes from onUserInteraction reach collectors started in init, which call startLoad.
 * startLoad runs loadSuggestions, which asks the use case for the current mode and writes the
 * outcome back into resultsFlow, closing the loop into uiState.
 */
package app.search2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsManager
import app.flow.toStateFlow
import app.search.history.RecentSearchesRepositoryImpl
import app.search.model.ClearAllRecentSearchesUseCase
import app.search.model.GetMatchingCategoriesUseCase
import app.search.model.ObserveRecentSearchesUseCase
import app.search.model.RecentSearchesFlow
import app.search.model.SaveRecentSearchUseCase
import search2.SearchHeader
import app.collect.SearchTradesUseCase
import search.screen.SearchScreenRoute
import app.search4.PopularSearches
import app.state.defaultRecentState
import app.search.state.CategorySelected
import app.search.state.HeaderActionClicked
import app.search.state.SearchModeSelected
import app.search.state.SearchQueryCleared
import app.search.state.SearchQueryModified
import app.search.state.TradePersonSelected
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.feature.search.search.model.SearchMode
import app.search.model.SearchState
import com.ralravan.consumer.feature.search.search.state.SearchUi
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsManager,
    private val searchTradeNameUseCase: SearchTradesUseCase,
    private val saveRecentSearchUseCase: SaveRecentSearchUseCase,
    observeRecentSearchesUseCase: ObserveRecentSearchesUseCase,
    private val clearAllRecentSearchesUseCase: ClearAllRecentSearchesUseCase,
    private val getMatchingCategoriesUseCase: GetMatchingCategoriesUseCase,
) : ViewModel() {
    // Falls back to a fresh random id when the route does not carry one
    val sessionId: String =
        savedStateHandle.toRoute<SearchScreenRoute>(SearchScreenRoute.typeMap).params.sessionId
            ?: UUID.randomUUID().toString()
    /**
     * Seeded with the query carried by the route, so a screen opened with a query starts its first
     * load once the 500 ms debounce passes.
     */
    private val queryFlow: MutableStateFlow<String> =
        MutableStateFlow(savedStateHandle.toRoute<SearchScreenRoute>(SearchScreenRoute.typeMap).params.query)
    /**
     * CategorySelected and TradePersonSelected are reduced into this state and
     * onNavigationConsumed consumes from it; it forms the second half of every SearchState.
     */
    private val recentFlow = MutableStateFlow(defaultRecentState())
    private val modeFlow: MutableStateFlow<SearchMode> =
        MutableStateFlow(SearchMode.Service)
    /**
     * Starts as Loading, so a non-empty query maps to SearchUi.Loading until a load has finished.
     */
    private val resultsFlow: MutableStateFlow<SimpleUseCaseState<*>> =
        MutableStateFlow(SimpleUseCaseState.Loading)
    private var loadJob: Job? = null

    /**
     * Any change in the five sources yields a new SearchState; the seed shows Loading with an
     * empty query in Service mode.
     */
    val uiState: StateFlow<SearchState> =
        combine(
            RecentSearchesFlow(
                (observeRecentSearchesUseCase.repository as RecentSearchesRepositoryImpl)
                    .localDataSource.recentSearches
                    .flowOn(Dispatchers.IO),
            ),
            resultsFlow,
            queryFlow,
            modeFlow,
            ::mapToUi,
        ).combine(recentFlow) { search, recent -> SearchState(search, recent) }
            .toStateFlow(
                viewModelScope,
                SearchState(SearchUi.Loading("", SearchMode.Service, emptyList())),
            )

    /**
     * Both collectors live in viewModelScope and stop only when it is cancelled.
     */
    init {
        viewModelScope.launch {
            // Queries are debounced by 500 ms and repeated values are dropped. startLoad cancels
            // a running load when a newer query or mode arrives.
            queryFlow
                .debounce(500L)
                .distinctUntilChanged()
                .collectLatest { query -> startLoad(query, modeFlow.value) }
        }
        // A StateFlow ignores writes of an equal value, so choosing the mode that is already
        // selected starts no load.
        viewModelScope.launch {
            // The first emission is the initial mode, which needs no reload
            modeFlow
                .drop(1)
                .collect { mode -> startLoad(queryFlow.value, mode) }
        }
    }

    private fun startLoad(
        query: String,
        mode: SearchMode,
    ) {
        // Cancelling the earlier job first keeps one load running at a time; the old one stops at
        // its next suspension point.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadSuggestions(query, mode) }
    }

    private fun mapToUi(
        recentSearches: List<Any>,
        suggestions: SimpleUseCaseState<*>,
        query: String,
        mode: SearchMode,
    ): SearchUi {
        // With an empty query no load result is shown. Business shows an empty list, while Service
        // shows recents followed by popular searches; for example, 2 recents come before the
        // popular list.
        if (query.length == 0) {
            return SearchUi.Results(
                query,
                mode,
                if (mode == SearchMode.Business) emptyList() else recentSearches + PopularSearches.popularSearches,
                false,
            )
        }
        return when (suggestions) {
            is SimpleUseCaseState.Loading ->
                SearchUi.Loading(query, mode, emptyList(), mode == SearchMode.Business)

            is SimpleUseCaseState.Error ->
                SearchUi.Error(query, mode)

            is SimpleUseCaseState.Success -> {
                @Suppress("UNCHECKED_CAST")
                val results = suggestions.data as List<Any>
                // Past the empty check the query is never empty, so the flag is true only for a
                // non-empty Service list. For example, 3 categories for "plumb" in Service give
                // true, while the same in Business gives false.
                SearchUi.Results(
                    query,
                    mode,
                    results,
                    !results.isEmpty() && mode == SearchMode.Service && query.length > 0,
                )
            }
        }
    }

    private suspend fun loadSuggestions(
        query: String,
        mode: SearchMode,
    ) {
        // Chosen by the current screen state. From Results, the list goes back to Loading. From
        // Loading, the query is written, which does nothing when the value is unchanged. From
        // Error, both happen.
        when (uiState.value.ui) {
            is SearchUi.Results -> resultsFlow.update { SimpleUseCaseState.Loading }

            is SearchUi.Loading -> queryFlow.update { query }

            else -> {
                resultsFlow.update { SimpleUseCaseState.Loading }
                queryFlow.update { query }
            }
        }

        val result =
            when (mode) {
                // Category matching runs on Dispatchers.Default, while the trade search is called
                // in the current context.
                SearchMode.Service ->
                    withContext(Dispatchers.Default) {
                        getMatchingCategoriesUseCase.matchingCategories(query)
                    }

                SearchMode.Business -> searchTradeNameUseCase.searchTrades(query)
            }

        when (result) {
            is SimpleUseCaseState.Success<*> -> {
                // Success data is taken as a collection and copied, so a header can be inserted
                // without touching the use case's list.
                val items = result.data as Collection<*>
                if (!items.isEmpty()) {
                    val list = items.toMutableList()
                    if (mode == SearchMode.Business) {
                        // A Business list gets a header at index 0, so 2 trades become 3 items
                        // with the header first.
                        list.add(0, SearchHeader(R.string.suggested_tradesperson))
                    }
                    resultsFlow.update { SimpleUseCaseState.Success(list) }
                } else {
                    // An empty result stays an empty Success without a header, so mapToUi shows
                    // empty Results rather than an error.
                    resultsFlow.update { SimpleUseCaseState.Success(emptyList<Any>()) }
                }
            }

            is SimpleUseCaseState.Error -> resultsFlow.update { SimpleUseCaseState.Error(result.error) }

            // A Loading result simply passes through, leaving the screen in its Loading state.
            SimpleUseCaseState.Loading -> resultsFlow.update { SimpleUseCaseState.Loading }
        }
    }

    /**
     * A changed query or mode loads again (the collectors in init); a chosen category is kept among
     * the recent searches and becomes the navigation the screen performs; the recent searches'
     * header clears them all.
     */
    fun onUserInteraction(interaction: Any) {
        when (interaction) {
            is SearchQueryModified -> queryFlow.update { interaction.query }
            is SearchQueryCleared -> queryFlow.update { "" }
            is SearchModeSelected -> modeFlow.update { interaction.mode }
            is CategorySelected -> {
                // The save runs in its own coroutine, separate from loadJob, and the recent state
                // is reduced straight away without waiting for the save to finish.
                viewModelScope.launch { saveRecentSearchUseCase(interaction.categoryLabel) }
                recentFlow.update { it.reduce(interaction) }
            }
            is TradePersonSelected -> recentFlow.update { it.reduce(interaction) }
            // Only CLEAR_ALL has an effect; every other header action is ignored.
            is HeaderActionClicked -> if (interaction.action == HeaderAction.CLEAR_ALL) {
                // The clear runs on Dispatchers.IO, and nothing in this method changes state
                // itself.
                viewModelScope.launch(Dispatchers.IO) { clearAllRecentSearchesUseCase() }
            }
        }
    }

    fun onNavigationConsumed(navigation: Any) {
        // The handled navigation goes to the recent state's consume, and the result replaces it in
        // recentFlow, from which it reaches uiState.
        recentFlow.update { it.consume(navigation) }
    }

    companion object
}
