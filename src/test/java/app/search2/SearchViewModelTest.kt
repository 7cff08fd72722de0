package app.search2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.search.history.RecentSearchesRepositoryImpl
import app.search.model.SaveRecentSearchUseCase
import app.search.state.CategorySelected
import app.search4.PopularSearches
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.feature.search.search.model.SearchMode
import com.ralravan.consumer.feature.search.search.state.SearchUi
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search2.Category
import search2.RecentSearch
import search2.SearchHeader
import search2.SearchParams

/**
 * The free-text search of the post-a-job funnel: SearchViewModel from the component's ViewModel
 * map, over the matching service of the backend stand-in and the recent searches on the device.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val jobs = mutableListOf<Job>()
    private lateinit var backend: BackendSession
    private lateinit var component: ApplicationComponentImpl

    @Before
    fun start() {
        Dispatchers.setMain(main)
        AndroidKeyStoreStandIn.install()
        backend = BackendSession(folder.root)
        Connectivity.connect(ApplicationProvider.getApplicationContext())
        component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
    }

    @After
    fun stop() {
        backend.stop()
        // The ViewModels' work ends before the main dispatcher is put back.
        runBlocking { jobs.forEach { it.cancelAndJoin() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    // The ViewModel as Hilt's factory gets it: by its key in the component's map, on the route's
    // arguments.
    private fun viewModel(params: SearchParams): SearchViewModel {
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(SearchParams.serializer(), params))))
        val providers = HiltViewModelComponentImpl(component, null, null, null, args).hiltViewModelMap
        return ((providers[SearchViewModel::class.java] as Provider<*>).get() as SearchViewModel)
            .also { jobs += it.viewModelScope.coroutineContext.job }
    }

    private fun SearchViewModel.shown(condition: (SearchUi) -> Boolean): SearchUi = runBlocking {
        withTimeoutOrNull(10_000) { uiState.first { condition(it.ui as SearchUi) } }?.ui as SearchUi?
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
    fun anEmptySearchShowsTheRecentSearchesNewestFirstThenThePopularOnes() {
        val recent = component.recentSearchesRepositoryProvider.get() as RecentSearchesRepositoryImpl
        runBlocking {
            val save = SaveRecentSearchUseCase(recent)
            listOf("boiler", "tap", "boiler", " ").forEach { save(it) }
        }
        val shown = viewModel(SearchParams()).shown { it is SearchUi.Results && it.results.size > PopularSearches.popularSearches.size }
        val expected = listOf(SearchHeader(R.string.recent_search_header, true, HeaderAction.CLEAR_ALL), RecentSearch("boiler"), RecentSearch("tap")) +
            PopularSearches.popularSearches
        assertEquals(SearchUi.Results("", SearchMode.Service, expected, false), shown)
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
        val chosen = runBlocking { withTimeoutOrNull(10_000) { viewModel.uiState.first { it.navigation.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(CategorySelected(1, "Plumbing")), chosen.navigation.events)
        viewModel.onNavigationConsumed(CategorySelected(1, "Plumbing"))
        // The empty query's list now starts with the chosen category as a recent search.
        val shown = viewModel.shown { it is SearchUi.Results && RecentSearch("Plumbing") in it.results }
        assertEquals(RecentSearch("Plumbing"), (shown as SearchUi.Results).results[1])
        // The consumed navigation reaches the combined state on the main dispatcher, maybe after the list.
        val consumed = runBlocking { withTimeoutOrNull(10_000) { viewModel.uiState.first { it.navigation.events.isEmpty() } } }
        assertEquals(emptySet<Any>(), consumed?.navigation?.events)
    }
}
