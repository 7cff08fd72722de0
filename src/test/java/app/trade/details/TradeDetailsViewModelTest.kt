/*
 * Tests TradeDetailsViewModel, the search home tab's view model, built by hand from a
 * BackendSession and real repositories. start sets Dispatchers.Main to a single-thread executor
 * and rewrites the data file so every job's trades are BOOKED. It also builds a rejected-jobs
 * DataStore in a temporary folder and the recommended-jobs repository over it. Each view model
 * goes through kept, which puts it in a store and records its scope job. stop clears that store,
 * joins those jobs and cancels the DataStore scope, and only then resets the main dispatcher.
 * Tests sign in when needed, wait for the Loaded state and then check lists, navigation events and
 * tracked analytics.
 */
package app.trade.details

import analytics.AnalyticsManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEvent
import app.di5.ApplicationComponentImpl
import app.featureflag.FeatureFlagFlowProvider
import app.featureflags3.FeatureFlagSource
import app.jobs2.JobRecommendationSource
import app.jobs2.TradesRepositoryHolder
import app.jobs2.TradesRepositoryHolder2
import app.jobs5.RecommendedJobsRepositoryImpl
import app.model2.RejectedRecommendedJob
import app.nav.events.Loaded
import app.nav.events.NavigateToTelroTroSelect
import app.nav.events.NavigateToValroRix
import app.compose4.HomeSectionTag
import app.compose4.SearchHomeUserInteraction
import app.nav.events.NavigateToLogin
import app.nav.events.NavigateToValmeMex
import app.nav.events.NavigateToSearchByTradeName
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import app.session2.SessionObserver
import app.trades.TradesRepository
import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import landing.BackendSession
import landing.SCREEN_WAIT_MS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recommendation.jobs.RejectedRecommendedJobsStore

/**
 * The search home tab's ViewModel over the backend stand-in, built as SwitchingProvider2 builds it:
 * the signed-in user's recommended jobs and saved trades, a rejection older than four days, and the
 * seasonal recommendations when signed out.
 */
@RunWith(RobolectricTestRunner::class)
class TradeDetailsViewModelTest {

    /**
     * Holds the rewritten data file, the session's folder and the rejected-jobs preferences file.
     */
    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Cleared in stop, which clears every view model registered through kept.
     */
    private val viewModels = ViewModelStore()
    /**
     * Gives each kept view model its own store key, so a second one is added instead of returning
     * the first.
     */
    private var created = 0

    // Keeps the ViewModel in a store that the test clears at its end, as an activity would.
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> kept(viewModel: T): T =
        viewModel.also { jobs += it.viewModelScope.coroutineContext.job }.let { ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            // The factory never builds anything: it hands back the instance passed to kept.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })["viewModel${created++}", viewModel.javaClass] }
    /**
     * Scope jobs of kept view models; stop joins each after the store is cleared.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * Built in start over the rewritten data; gives the services, config, auth, users and the
     * server each test uses.
     */
    private lateinit var session: BackendSession
    /**
     * Shared with each view model, so a rejection stored by a test is seen when the view model
     * loads.
     */
    private lateinit var recommended: RecommendedJobsRepositoryImpl
    // The store's own work ends before the test folder is deleted.
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Before
    fun start() {
        // Set before any view model exists, so viewModelScope uses the single-thread dispatcher.
        Dispatchers.setMain(main)
        // The stand-in's data with the user's job booked with Flow Right Plumbing, so that trade
        // is one the user used before.
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        // Every trade on every job becomes BOOKED, and the other fields are kept.
        val jobs = data["jobs"]!!.jsonArray.map { job ->
            JsonObject(job.jsonObject + ("trades" to JsonArray(job.jsonObject["trades"]!!.jsonArray.map { JsonObject(it.jsonObject + ("status" to JsonPrimitive("BOOKED"))) })))
        }
        // The rewritten data is written into the temporary folder, which the session then serves.
        val dataFile = File(folder.root, "data.json").apply { writeText(JsonObject(data + ("jobs" to JsonArray(jobs))).toString()) }
        session = BackendSession(folder.newFolder(), dataFile)
        // The DataStore runs in storeScope, so stop can end its work before the folder is deleted.
        val rejected = RejectedRecommendedJobsStore(PreferenceDataStoreFactory.create(scope = storeScope) { File(folder.root, "rejected.preferences_pb") })
        recommended = RecommendedJobsRepositoryImpl(session.service(BFFApiService::class.java), session.store, rejected)
    }

    @After
    fun stop() {
        // The session stops first; view models are cleared after that.
        session.stop()
        // The ViewModels' work ends before the main dispatcher is put back.
        viewModels.clear()
        runBlocking {
            jobs.forEach { it.join() }
            // The DataStore scope is cancelled and awaited, so no write reaches the folder after
            // the test.
            storeScope.coroutineContext.job.cancelAndJoin()
        }
        // Main is reset only after all view model work has ended, and then the executor is closed.
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    private fun signIn() {
        // Fetching the current user before the view model is built fails the test early if sign-in
        // did not work.
        session.signIn()
        runBlocking { session.users.fetchCurrent().getOrThrow() }
    }

    /**
     * Set by viewModel, so a test can call the same repository the view model uses.
     */
    private lateinit var trades: TradesRepository
    /**
     * A copy-on-write list, since track runs on the view model's thread while the test thread
     * polls its size.
     */
    private val tracked = java.util.concurrent.CopyOnWriteArrayList<AnalyticsEvent>()

    private fun viewModel(): TradeDetailsViewModel {
        // A new component is built only to get its feature flag source.
        val component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
        // Search calls go to the config's search base URL; the other calls go to the BFF service.
        trades = TradesRepository(session.service(BFFApiService::class.java), session.service(SearchApiService::class.java, session.config.searchBaseUrl()), session.auth)
        return kept(TradeDetailsViewModel(
            JobRecommendationSource(
                session.config,
                FeatureFlagFlowProvider(component.featureFlagSourceProvider.get() as FeatureFlagSource),
                SessionObserver(session.auth, session.users),
                recommended,
                trades,
            ),
            TradesRepositoryHolder2(trades),
            TradesRepositoryHolder(trades),
            object : AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) { tracked += event }
            },
        ))
    }

    /**
     * withTimeout throws once SCREEN_WAIT_MS passes, failing the test when the state never reaches
     * Loaded.
     */
    private fun loaded(viewModel: TradeDetailsViewModel) = runBlocking {
        (withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.ui is Loaded } }.ui as Loaded).details
    }

    @Test
    fun theSignedInUsersRecommendedJobsAndSavedTradesAreListed() {
        signIn()
        val details = loaded(viewModel())
        assertTrue(details.isSignedIn)
        // The signed-in user gets exactly one recommended job, of the User kind.
        val job = details.recommendedJobs.single()
        assertTrue(job is JobRecommendation.User)
        assertEquals("Plumbing", job.category.label)
        assertEquals("Winter is coming", job.reasons.single().label)
        // valmeMex lists the one trade named in the backend data for the signed-in user.
        assertEquals(listOf("Bright Spark Electrics"), details.valmeMex.map { it.name })
        // The trades used before carry the app's share link and whether each is saved.
        val used = details.previouslyUsedTrades.single()
        assertEquals("Flow Right Plumbing", used.name)
        assertEquals(session.config.getShareUrl(), used.shareUrl)
        assertEquals(false, used.isSaved)
    }

    @Test
    fun aRejectionOlderThanFourDaysNoLongerHidesTheRecommendation() {
        signIn()
        // Five days is past the four-day window, so the stored rejection no longer hides job 1.
        val fiveDaysAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5)
        // Stored through the same repository the view model reads.
        runBlocking { recommended.rejectJob(RejectedRecommendedJob(recommendedJobId = 1, rejectedAt = fiveDaysAgo)) }
        assertEquals("Plumbing", loaded(viewModel()).recommendedJobs.single().category.label)
    }

    @Test
    fun signedOutTheSeasonalRecommendationsAreShownWithoutSavedTrades() {
        // Never signed in, so the home loads the signed-out variant.
        val details = loaded(viewModel())
        assertFalse(details.isSignedIn)
        // Signed out, the one recommendation is seasonal, and both trade lists stay empty.
        assertTrue(details.recommendedJobs.single() is JobRecommendation.Seasonal)
        assertTrue(details.valmeMex.isEmpty())
        assertTrue(details.previouslyUsedTrades.isEmpty())
    }

    @Test
    fun aUsedTradeWithCategoriesAsksWhichOneAndATradeWithoutGoesToItsPrimaryCategory() {
        signIn()
        val viewModel = viewModel()
        // The real card for trade 1001; the calls below copy it with different categories.
        val card = runBlocking { trades.getTradeCard(1001).getOrThrow() }
        val categories = listOf(SolmeRex.TelroTro(id = 1, label = "Plumbing"), SolmeRex.TelroTro(id = 4, label = "Heating"))
        // Two categories lead to a category choice listing both, with the trade's id and name.
        runBlocking { viewModel.updateTradeState(card.copy(categories = categories)) }
        val choice = viewModel.state.value.events.single() as NavigateToTelroTroSelect
        assertEquals(TelroTroSelectParams(tradeId = 1001, tradeName = "Flow Right Plumbing", categories = categories), choice.params)

        // No categories but a primary category 1 queue NavigateToValroRix(1, 1001).
        runBlocking { viewModel.updateTradeState(card.copy(categories = emptyList(), primaryCategoryId = 1)) }
        assertTrue(NavigateToValroRix(1, 1001) in viewModel.state.value.events)
        // With neither categories nor a primary one, nothing more is asked.
        runBlocking { viewModel.updateTradeState(card.copy(categories = null, primaryCategoryId = null)) }
        // Neither event was consumed, and the third update queued nothing, so the set still holds
        // two.
        assertEquals(2, viewModel.state.value.events.size)
    }

    @Test
    fun theSavedTradesAskASignedOutUserToSignInFirst() {
        // Built signed out; sign-in happens later in the test.
        val signedOut = viewModel()
        loaded(signedOut)
        signedOut.onUserInteraction(HomeSectionTag.ValmeMexClicked)
        // A signed-out click on valmeMex queues only the login event.
        assertEquals(setOf<Any>(NavigateToLogin.INSTANCE), signedOut.state.value.events)
        // Consuming it empties the set, so the next click's login event can be seen on its own.
        signedOut.onNavigationConsumed(NavigateToLogin.INSTANCE)
        assertTrue(signedOut.state.value.events.isEmpty())
        // The empty saved trades' button logs a signed-out user in, untracked.
        signedOut.onUserInteraction(HomeSectionTag.SearchTradespeopleClicked)
        // The search-tradespeople click also leads a signed-out user to login.
        assertEquals(setOf<Any>(NavigateToLogin.INSTANCE), signedOut.state.value.events)

        signIn()
        // A fresh view model after sign-in, since the first one loaded signed out.
        val signedIn = viewModel()
        assertTrue(loaded(signedIn).isSignedIn)
        signedIn.onUserInteraction(HomeSectionTag.ValmeMexClicked)
        // Signed in, the same click goes to valmeMex instead of login.
        assertEquals(setOf<Any>(NavigateToValmeMex.INSTANCE), signedIn.state.value.events)
        // The see-all, search bar and search tradespeople clicks are tracked by their codes (3, 1, 2).
        signedIn.onUserInteraction(SearchHomeUserInteraction.SearchClicked)
        // Tracking runs asynchronously, so the test polls every 20 ms until three events have
        // arrived.
        runBlocking { withTimeout(SCREEN_WAIT_MS) { while (tracked.size < 3) kotlinx.coroutines.delay(20) } }
        signedIn.onUserInteraction(HomeSectionTag.SearchTradespeopleClicked)
        // Signed in, search tradespeople goes to search by trade name.
        assertTrue(NavigateToSearchByTradeName.INSTANCE in signedIn.state.value.events)
        runBlocking { withTimeout(SCREEN_WAIT_MS) { while (tracked.size < 4) kotlinx.coroutines.delay(20) } }
        // Names in arrival order: the two valmeMex clicks, then the search bar and search by trade
        // name.
        assertEquals(listOf("search_see_all_saved_trades", "search_see_all_saved_trades", "search_bar", "search_trade_name"), tracked.map { it.name })
    }
}
