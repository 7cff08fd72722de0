/*
 * Runs ValmeMexViewModel against a signed-in test backend, with a single-thread executor as the
 * main dispatcher. Each ViewModel is held in a ViewModelStore, and its scope's job is recorded.
 * One test loads the saved list, fires three interactions, checks the pending navigation set and
 * the one tracked click, then consumes a single event. The other test clears the stored tokens
 * first and expects the generic error. Teardown clears the store and joins every recorded job
 * before the main dispatcher is reset and its thread shut down.
 */
package app.valmemex

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.TrustedTradeViewClickEvent
import com.ralravan.frontendanalytics.TrustedTradeSection
import app.model2.BulkTrade
import app.screen.state.GenericResult
import app.screen.state.ListItemsState
import app.search7.DeepLinkMatcher
import app.session.IsSignedInUseCase
import app.session2.SessionObserver
import app.trades.GetValmeMexUseCase
import app.trades.SignedInBackend
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import landing.SCREEN_WAIT_MS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The saved trades screen's ViewModel over the stand-in's saved trades: its interactions become the
 * screen's navigation, and signed out it shows the generic error.
 */
@RunWith(RobolectricTestRunner::class)
class ValmeMexViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val viewModels = ViewModelStore()
    /**
     * Gives each kept ViewModel its own store key. A repeated key would make ViewModelProvider
     * hand back the earlier instance.
     */
    private var created = 0

    // Keeps the ViewModel in a store that the test clears at its end, as an activity would.
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> kept(viewModel: T): T =
        viewModel.also { jobs += it.viewModelScope.coroutineContext.job }.let { ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            // Returns the ViewModel already built, whatever class is asked for.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })["viewModel${created++}", viewModel.javaClass] }
    /**
     * Holds the scope jobs of every kept ViewModel, which stop joins.
     */
    private val jobs = mutableListOf<Job>()
    private lateinit var backend: SignedInBackend

    @Before
    fun start() {
        // Set before any ViewModel is built, so their main-dispatched coroutines run on the single
        // thread.
        Dispatchers.setMain(main)
        backend = SignedInBackend(folder.root)
    }

    @After
    fun stop() {
        backend.stop()
        // The ViewModels' work ends before the main dispatcher is put back.
        viewModels.clear()
        // Clearing the store cancels each ViewModel's scope. Joining waits for that cancellation
        // to finish, so no coroutine still dispatches to main after it is reset and closed.
        runBlocking { jobs.forEach { it.join() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    /**
     * Every event the fake AnalyticsManager receives, in arrival order.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    /**
     * The deep-link matcher here matches nothing.
     */
    private fun viewModel() = kept(ValmeMexViewModel(
            SavedStateHandle(),
            DeepLinkMatcher { _, _ -> false },
            IsSignedInUseCase(backend.auth),
            GetValmeMexUseCase(backend.trades, SessionObserver(backend.auth, backend.users)),
            object : AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) {
                    tracked += event
                }
            },
        ))

    @Test
    fun eachInteractionBecomesItsNavigationUntilConsumed() = runBlocking {
        val viewModel = viewModel()
        // Waits for the loaded list. single() fails unless the backend's saved list holds exactly
        // one entry, and the cast fails unless that entry is a BulkTrade.
        val trade = (withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.result is ListItemsState } }.result as ListItemsState).items.single() as BulkTrade
        viewModel.onUserInteraction(ValmeMexInteraction.TradeClicked(trade))
        viewModel.onUserInteraction(ValmeMexInteraction.LoginClicked)
        viewModel.onUserInteraction(ValmeMexInteraction.SearchTradespeopleClicked)
        // A set, so the order in which the interactions are handled does not matter. All three
        // must be pending together.
        val expected = setOf(ValmeMexNavigation.SolmeRex(1002), ValmeMexNavigation.Login, ValmeMexNavigation.Search)
        withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.navigation.events == expected } }
        // The trade's click is tracked under the saved section before it opens.
        assertEquals(TrustedTradeSection.Saved, (tracked.single() as TrustedTradeViewClickEvent).extraParams.section)

        // Consuming one event removes only that event; the other two stay pending.
        viewModel.onNavigationConsumed(ValmeMexNavigation.Login)
        withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.navigation.events == expected - ValmeMexNavigation.Login } }
        // Makes the runBlocking lambda, and so the test method, return Unit, as JUnit needs.
        Unit
    }

    @Test
    fun aSignedOutUserSeesTheGenericError() = runBlocking {
        // Done before the ViewModel is built, so it starts signed out.
        backend.auth.clearStoredTokens()
        val state = withTimeout(SCREEN_WAIT_MS) { viewModel().uiState.first { it.result == GenericResult.INSTANCE } }
        assertEquals(GenericResult.INSTANCE, state.result)
    }
}
