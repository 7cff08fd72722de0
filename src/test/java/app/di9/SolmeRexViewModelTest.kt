/*
 * Builds SolmeRexViewModel by hand from use cases over a SignedInBackend, with feature flags from
 * a fresh application component and analytics collected into a list. Main is swapped for a
 * single-thread executor, and every view model passes through kept(), which stores it in a
 * ViewModelStore and records its scope's job. stop() clears the store, which cancels those scopes,
 * and joins the jobs before Main is reset. The recently viewed store is a preferences DataStore in
 * the temporary folder on storeScope, cancelled and joined in stop() as well. Tests wait on
 * screenState for Loaded, or for the first non-Loading state, within SCREEN_WAIT_MS.
 */
package app.di9

import analytics.AnalyticsManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEvent
import app.analytics.events.SolmeRexBelbeRioDisplayedEvent
import app.analytics.events.TraderProfileSaveClickEvent
import app.common.UrlCodec
import app.di5.ApplicationComponentImpl
import app.featureflag.FeatureFlagFlowProvider
import app.featureflags3.FeatureFlagSource
import app.nav.event.Generic
import app.nav.event.Loaded
import app.nav.event.Loading
import app.trades.SignedInBackend
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selectedtrades.AddSelectedTradeIdUseCase
import selectedtrades.ObserveSelectedTradeIdsUseCase
import selectedtrades.RemoveSelectedTradeIdUseCase
import selectedtradesdata.SelectedTradesRepositoryImpl
import selectedtradesdata.SelectedTradesStore
import sponsoredtrades.LogSponsoredTradeClickedUseCase
import tradeusecases.DeleteSavedTradeUseCase
import tradeusecases.GetSolmeRexDetailsUseCase
import tradeusecases.GetTradeIdUseCase
import tradeusecases.IsTradeSavedUseCase
import tradeusecases.SaveTradeIdToRecentlyViewedUseCase
import tradeusecases.SaveTradeUseCase

/**
 * The trade profile's ViewModel over the backend stand-in: a trade opened by id or by the name in
 * its web address shows the stand-in's profile (its bookable services tracked as shown, from a request
 * when opened for a job), saving it adds it to the saved trades, and an unknown trade shows the error.
 */
@RunWith(RobolectricTestRunner::class)
class SolmeRexViewModelTest {

    /**
     * Holds the backend's data and the recently viewed DataStore file; it is deleted after stop()
     * has joined the work using it.
     */
    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Clearing this store in stop() cancels each kept view model's viewModelScope.
     */
    private val viewModels = ViewModelStore()
    /**
     * Makes each store key unique, "viewModel0", "viewModel1" and so on, so a second view model in
     * one test is not swapped for the first.
     */
    private var created = 0

    // Keeps the ViewModel in a store that the test clears at its end, as an activity would.
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> kept(viewModel: T): T =
        viewModel.also { jobs += it.viewModelScope.coroutineContext.job }.let { ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns the instance already built, so the store
            // holds exactly that object.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })["viewModel${created++}", viewModel.javaClass] }
    /**
     * One job per kept view model, joined in stop() so no coroutine still runs on main once it is
     * closed.
     */
    private val jobs = mutableListOf<Job>()
    private lateinit var backend: SignedInBackend
    private lateinit var recentlyViewed: SaveTradeIdToRecentlyViewedUseCase
    // The store's own work ends before the test folder is deleted.
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Filled by the analytics manager of every view model built in the test.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        // Set before any view model is built, so each viewModelScope dispatches onto the single
        // thread.
        Dispatchers.setMain(main)
        backend = SignedInBackend(folder.root)
        // One recently viewed store shared by every view model in the test, so the unknown-trade
        // test can check that none of them wrote to it.
        recentlyViewed = SaveTradeIdToRecentlyViewedUseCase(PreferenceDataStoreFactory.create(scope = storeScope) { File(folder.root, "recent.preferences_pb") })
    }

    @After
    fun stop() {
        // The backend stops first, and only then are the view models' jobs awaited.
        backend.stop()
        // The ViewModels' work ends before the main dispatcher is put back.
        viewModels.clear()
        runBlocking {
            // Clearing the store above cancelled these jobs; joining waits until their
            // cancellation has finished.
            jobs.forEach { it.join() }
            // Cancels the DataStore's own work and waits for it, before the temporary folder is
            // deleted.
            storeScope.coroutineContext.job.cancelAndJoin()
        }
        // Put back only after all work on main has ended, then the executor is shut down and given
        // up to 5 seconds to terminate.
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    /**
     * tradeName is always set. params is added only when given, JSON-encoded then
     * UrlCodec-encoded, and null models a profile opened by name alone.
     */
    private fun viewModel(tradeName: String, params: SolmeRexParams?): SolmeRexViewModel {
        val args = mutableMapOf<String, Any?>("tradeName" to tradeName)
        if (params != null) args["params"] = UrlCodec.encode(Json.encodeToString(SolmeRexParams.serializer(), params))
        // A new component per view model, used here only for its feature flag source.
        val component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
        // One in-memory selection shared by this view model's observe, add and remove use cases.
        val selected = SelectedTradesRepositoryImpl(SelectedTradesStore())
        return kept(SolmeRexViewModel(
            SavedStateHandle(args),
            ObserveSelectedTradeIdsUseCase(selected),
            FeatureFlagFlowProvider(component.featureFlagSourceProvider.get() as FeatureFlagSource),
            backend.config,
            object : AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) {
                    // Appended on whatever thread the view model tracks from. Tests read the list
                    // while polling with delay.
                    tracked += event
                }
            },
            GetTradeIdUseCase(backend.search),
            GetSolmeRexDetailsUseCase(backend.trades),
            recentlyViewed,
            SaveTradeUseCase(backend.trades),
            IsTradeSavedUseCase(backend.trades),
            DeleteSavedTradeUseCase(backend.trades),
            LogSponsoredTradeClickedUseCase(),
            AddSelectedTradeIdUseCase(selected),
            RemoveSelectedTradeIdUseCase(selected),
        ))
    }

    /**
     * Suspends on screenState until the first Loaded arrives. After SCREEN_WAIT_MS, it fails with
     * the current state in the message.
     */
    private fun SolmeRexViewModel.loaded(): Loaded =
        runBlocking { (withTimeoutOrNull(SCREEN_WAIT_MS) { screenState.first { it.ui is Loaded } } ?: error("not loaded: ${screenState.value}")).ui as Loaded }

    @Test
    fun aTradeOpenedByIdShowsItsProfileAndSavingItAddsItToTheSavedTrades() = runBlocking {
        val viewModel = viewModel("flowrightplumbing", SolmeRexParams(companyId = 1001))
        val loaded = viewModel.loaded()
        // The view model is built with companyId 1001, and the profile comes back with its
        // bookable services and saved state.
        assertEquals("Flow Right Plumbing", loaded.solmeRexDetails.solmeRex.name)
        assertTrue(loaded.solmeRexDetails.belbeRio.isNotEmpty())
        assertEquals(false, loaded.isSaved)
        assertTrue(loaded.showRequestAQuoteBtn)
        // Recorded as recently viewed once loaded.
        assertEquals(listOf(1001L), withTimeoutOrNull(SCREEN_WAIT_MS) { while (recentlyViewed.recentTradeIds.first().isEmpty()) delay(50); recentlyViewed.recentTradeIds.first() })

        // Its bookable services are tracked as shown, not from a request.
        assertEquals(false, withTimeout(SCREEN_WAIT_MS) { while (tracked.none { it is SolmeRexBelbeRioDisplayedEvent }) delay(50); tracked.filterIsInstance<SolmeRexBelbeRioDisplayedEvent>().single().extraParams.isFromRaq })
        // isSaved is the trade's current state, so false saves 1001. It goes after the already
        // saved 1002, giving [1002, 1001].
        viewModel.toggleSavedTrade(isSaved = false, tradeId = 1001)
        assertEquals(listOf(1002L, 1001L), backend.trades.getSavedTradeIds().getOrThrow())
        // A single save click is tracked, carrying 1001 as traderId.
        assertEquals(1001L, tracked.filterIsInstance<TraderProfileSaveClickEvent>().single().extraParams.traderId)
        // isSaved = true deletes 1002, leaving [1001].
        viewModel.toggleSavedTrade(isSaved = true, tradeId = 1002)
        assertEquals(listOf(1001L), backend.trades.getSavedTradeIds().getOrThrow())
    }

    @Test
    fun openedForAJobItsServicesAreTrackedAsShownFromARequest() = runBlocking {
        val request = JobRequest(title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Tap drips", postCode = "SW1A 2AA", searchKey = "s-1", categoryName = "Plumbing")
        viewModel("flowrightplumbing", SolmeRexParams(companyId = 1001, jobRequest = request)).loaded()
        // Polls every 50 ms until the displayed event appears, then requires exactly one.
        val shown = withTimeout(SCREEN_WAIT_MS) { while (tracked.none { it is SolmeRexBelbeRioDisplayedEvent }) delay(50); tracked.filterIsInstance<SolmeRexBelbeRioDisplayedEvent>().single() }
        assertEquals(1001L, shown.extraParams.companyId)
        // Opened with a jobRequest, so the displayed services event is marked as coming from a
        // request.
        assertTrue(shown.extraParams.isFromRaq)
    }

    @Test
    fun aTradeOpenedByTheNameInItsAddressIsLookedUp() {
        // With no params, the id is looked up from the name alone: it resolves to 1002, which the
        // signed-in user has saved.
        val loaded = viewModel("brightsparkelectrics", null).loaded()
        assertEquals(1002L, loaded.solmeRexDetails.solmeRex.companyId)
        assertEquals(true, loaded.isSaved)
    }

    @Test
    fun aViewOnlyProfileCannotRequestAQuote() {
        // showRequestAQuote = false in the params hides the button even though the trade loads.
        val loaded = viewModel("flowrightplumbing", SolmeRexParams(companyId = 1001, showRequestAQuote = false)).loaded()
        assertFalse(loaded.showRequestAQuoteBtn)
    }

    @Test
    fun anUnknownTradeShowsTheGenericErrorByIdOrByName() = runBlocking {
        // The stand-in refuses both (not a lost connection): Generic, and nothing recorded as viewed.
        for (viewModel in listOf(viewModel("nobody", SolmeRexParams(companyId = 9999)), viewModel("nobody", null))) {
            // Both the unknown id and the unknown name must end in the shared Generic instance,
            // checked by identity.
            assertSame(Generic.INSTANCE, withTimeout(SCREEN_WAIT_MS) { viewModel.screenState.first { it.ui !is Loading } }.ui)
        }
        // No failed load writes a recently viewed entry.
        assertTrue(recentlyViewed.recentTradeIds.first().isEmpty())
    }

    @Test
    fun aSignedOutUserSeesThePublicProfileWithoutItsSavedState() = runBlocking {
        // Cleared before the view model is built, so the profile loads signed out: no bookable
        // services, and isSaved null rather than false.
        backend.auth.clearStoredTokens()
        val loaded = viewModel("pipedreams", SolmeRexParams(companyId = 1003)).loaded()
        assertEquals("Pipe Dreams", loaded.solmeRexDetails.solmeRex.name)
        assertTrue(loaded.solmeRexDetails.belbeRio.isEmpty())
        assertEquals(null, loaded.isSaved)
    }
}
