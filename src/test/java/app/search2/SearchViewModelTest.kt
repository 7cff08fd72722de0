package app.search2

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.search.history.RecentSearchesRepositoryImpl
import app.search.model.SaveRecentSearchUseCase
import app.search.state.CategorySelected
import app.search.state.HeaderActionClicked
import app.search.state.SearchModeSelected
import app.search.state.SearchQueryModified
import app.search4.PopularSearches
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.feature.search.search.model.SearchMode
import com.ralravan.consumer.feature.search.search.state.SearchUi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search2.Category
import search2.RecentSearch
import search2.SearchHeader
import search2.SearchParams
import search2.TradesPerson

/**
 * The free-text search of the post-a-job funnel: SearchViewModel from the component's ViewModel
 * map, over the matching service of the backend stand-in (its trades' names in business mode) and
 * the recent searches on the device.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    @get:Rule val session = ViewModelSession()
    private val backend get() = session.backend
    private val component get() = session.component

    // The ViewModel as Hilt's factory gets it: by its key in the component's map, on the route's
    // arguments.
    private fun viewModel(params: SearchParams): SearchViewModel {
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(SearchParams.serializer(), params))))
        return session.viewModel(SearchViewModel::class.java, args)
    }

    private fun SearchViewModel.shown(condition: (SearchUi) -> Boolean): SearchUi = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { condition(it.ui as SearchUi) } }?.ui as SearchUi?
            ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun aSearchTermFindsItsCategoryAndAMisspelledOneFindsNone() {
        val found = viewModel(SearchParams(query = "leak")).shown { it is SearchUi.Results }
        // "leak" is one of Plumbing's synonyms at the matching service.
        assertEquals(SearchUi.Results("leak", SearchMode.Service, listOf(Category(1, "Plumbing", hasSubCategories = false)), true), found)

        val none = viewModel(SearchParams(query = "plumbre")).shown { it is SearchUi.Results }
        assertEquals(SearchUi.Results("plumbre", SearchMode.Service, emptyList(), false), none)
    }

    @Test
    fun anEmptySearchShowsTheRecentSearchesNewestFirstThenThePopularOnesUntilTheHeaderClearsThem() {
        val recent = component.recentSearchesRepositoryProvider.get() as RecentSearchesRepositoryImpl
        runBlocking {
            val save = SaveRecentSearchUseCase(recent)
            listOf("boiler", "tap", "boiler", " ").forEach { save(it) }
        }
        val viewModel = viewModel(SearchParams())
        val shown = viewModel.shown { it is SearchUi.Results && it.results.size > PopularSearches.popularSearches.size }
        val expected = listOf(SearchHeader(R.string.recent_search_header, true, HeaderAction.CLEAR_ALL), RecentSearch("boiler"), RecentSearch("tap")) +
            PopularSearches.popularSearches
        assertEquals(SearchUi.Results("", SearchMode.Service, expected, false), shown)
        viewModel.onUserInteraction(HeaderActionClicked(HeaderAction.NONE))
        viewModel.onUserInteraction(HeaderActionClicked(HeaderAction.CLEAR_ALL))
        val cleared = viewModel.shown { it is SearchUi.Results && it.results.size == PopularSearches.popularSearches.size }
        assertEquals(SearchUi.Results("", SearchMode.Service, PopularSearches.popularSearches, false), cleared)
    }

    @Test
    fun inBusinessModeATradesNameListsItUnderItsHeaderAndAnEmptyQueryListsNothing() {
        session.signIn()
        val viewModel = viewModel(SearchParams())
        viewModel.shown { it is SearchUi.Results }
        viewModel.onUserInteraction(SearchModeSelected(SearchMode.Business))
        assertEquals(SearchUi.Results("", SearchMode.Business, emptyList(), false), viewModel.shown { it.mode == SearchMode.Business })

        viewModel.onUserInteraction(SearchQueryModified("spark"))
        // Until the debounced search answers, the last results stay under the new query.
        val found = viewModel.shown { it is SearchUi.Results && it.query == "spark" && it.results.none { item -> (item as? TradesPerson)?.name == "Pipe Dreams" } } as SearchUi.Results
        assertEquals(SearchHeader(R.string.suggested_tradesperson), found.results.first())
        assertEquals(listOf("Bright Spark Electrics"), found.results.drop(1).map { (it as TradesPerson).name })
    }

    @Test
    fun aSearchTheServiceCannotAnswerShowsTheError() {
        backend.server.stop()
        val shown = viewModel(SearchParams(query = "leak")).shown { it !is SearchUi.Loading }
        assertEquals(SearchUi.Error("leak", SearchMode.Service), shown)
    }

    @Test
    fun aChosenCategoryIsKeptAmongTheRecentSearchesAndOpensTheFunnel() {
        val viewModel = viewModel(SearchParams())
        viewModel.shown { it is SearchUi.Results }
        viewModel.onUserInteraction(CategorySelected(1, "Plumbing"))
        val chosen = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { viewModel.uiState.first { it.navigation.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(CategorySelected(1, "Plumbing")), chosen.navigation.events)
        viewModel.onNavigationConsumed(CategorySelected(1, "Plumbing"))
        // The empty query's list now starts with the chosen category as a recent search.
        val shown = viewModel.shown { it is SearchUi.Results && RecentSearch("Plumbing") in it.results }
        assertEquals(RecentSearch("Plumbing"), (shown as SearchUi.Results).results[1])
        // The consumed event leaves the state (on the ViewModel's thread, so it is waited for).
        val consumed = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { viewModel.uiState.first { it.navigation.events.isEmpty() } } }
        assertEquals(emptySet<Any>(), consumed?.navigation?.events)
    }
}
