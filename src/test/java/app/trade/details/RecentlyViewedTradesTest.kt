package app.trade.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.di9.SolmeRexViewModel
import app.model2.BulkTrade
import app.nav.events.Loaded
import app.profile.network.UserRepository
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Recently viewed trades: a trade profile opened through SolmeRexViewModel (index 59) is recorded,
 * and the search home (index 52) shows the recorded trades from the backend stand-in, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTradesTest {

    @get:Rule val folder = TemporaryFolder()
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
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
            (component.userRepositoryProvider.get() as UserRepository).fetchCurrent().getOrThrow()
        }
    }

    @After
    fun stop() {
        backend.stop()
        runBlocking { jobs.forEach { it.cancelAndJoin() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    private inline fun <reified T : ViewModel> viewModel(args: SavedStateHandle = SavedStateHandle()): T {
        val providers = HiltViewModelComponentImpl(component, null, null, null, args).hiltViewModelMap
        return ((providers[T::class.java] as Provider<*>).get() as T).also { jobs += it.viewModelScope.coroutineContext.job }
    }

    // The trade profile opened at the route the app navigates to; it loads the trade at once.
    private fun openProfile(tradeName: String, companyId: Long): SolmeRexViewModel = viewModel(SavedStateHandle(mapOf(
        "tradeName" to tradeName,
        "params" to UrlCodec.encode(Json.encodeToString(SolmeRexParams.serializer(), SolmeRexParams(companyId = companyId))),
    )))

    private fun TradeDetailsViewModel.recentlyViewed(condition: (List<BulkTrade>) -> Boolean): List<BulkTrade> = runBlocking {
        withTimeoutOrNull(10_000) { uiState.first { (it.ui as? Loaded)?.details?.recentlyViewedTrades?.let(condition) == true } }
            ?.let { (it.ui as Loaded).details.recentlyViewedTrades } ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun openedTradeProfilesAreShownOnTheSearchHomeNewestFirst() {
        val home = viewModel<TradeDetailsViewModel>()
        assertTrue(home.recentlyViewed { true }.isEmpty())

        // A trade the backend does not know fails to load and is not recorded.
        val unknown = openProfile("nobody", 9999)
        openProfile("flowrightplumbing", 1001)
        assertEquals(listOf(1001L), home.recentlyViewed { it.isNotEmpty() }.map { it.companyId })
        openProfile("pipedreams", 1003)
        val shown = home.recentlyViewed { it.size == 2 }
        assertEquals(listOf(1003L, 1001L), shown.map { it.companyId })
        assertEquals("Flow Right Plumbing", shown.last().name)
        assertTrue(unknown.screenState.value.ui !is app.nav.event.Loaded)
    }
}
