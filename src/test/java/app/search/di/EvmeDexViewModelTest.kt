package app.search.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import app.nav.events.Loaded
import app.profile.network.UserRepository
import app.trade.details.TradeDetailsViewModel
import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import jobrejectinteraction.EvmeDexInteraction
import jobrejectstate.EvmeDexMessage
import jobrejectstate.EvmeDexNavigation
import jobrejectstate.EvmeDexStatus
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
 * Rejecting a recommended job: EvmeDexViewModel from the component's ViewModel map (the release's
 * index 43) keeps the rejection, and the search home (index 52) over the backend stand-in leaves
 * the recommendation out.
 */
@RunWith(RobolectricTestRunner::class)
class EvmeDexViewModelTest {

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
        // Signed in as the sign-in page does, so the user's own recommendations are shown.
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

    private inline fun <reified T : ViewModel> viewModel(): T {
        val providers = HiltViewModelComponentImpl(component, null, null, null, SavedStateHandle()).hiltViewModelMap
        return ((providers[T::class.java] as Provider<*>).get() as T).also { jobs += it.viewModelScope.coroutineContext.job }
    }

    private fun TradeDetailsViewModel.recommended(condition: (List<JobRecommendation>) -> Boolean): List<JobRecommendation> = runBlocking {
        withTimeoutOrNull(10_000) { uiState.first { (it.ui as? Loaded)?.details?.recommendedJobs?.let(condition) == true } }
            ?.let { (it.ui as Loaded).details.recommendedJobs } ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun aRejectedRecommendationLeavesTheSearchHomeAndTheScreenCloses() {
        val home = viewModel<TradeDetailsViewModel>()
        val plumbing = home.recommended { it.isNotEmpty() }.single()
        assertTrue(plumbing is JobRecommendation.User)
        assertEquals("Plumbing", plumbing.category.label)
        val rejection = viewModel<EvmeDexViewModel>()

        // An id that names no recommendation keeps nothing and tells the user.
        rejection.onUserInteraction(EvmeDexInteraction(""))
        val failed = runBlocking { withTimeoutOrNull(10_000) { rejection.uiState.first { it.message.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(EvmeDexMessage.RejectionFailed), failed.message.events)
        assertEquals(EvmeDexStatus.IDLE, failed.status)
        assertTrue(failed.navigation.events.isEmpty())
        rejection.onMessageConsumed(EvmeDexMessage.RejectionFailed)
        assertTrue(rejection.uiState.value.message.events.isEmpty())

        rejection.onUserInteraction(EvmeDexInteraction(plumbing.category.id.toString()))
        val done = runBlocking { withTimeoutOrNull(10_000) { rejection.uiState.first { it.navigation.events.isNotEmpty() } } }!!
        assertEquals(setOf<Any>(EvmeDexNavigation.Close), done.navigation.events)
        // The search home shows the seasonal recommendations in its place.
        val shown = home.recommended { jobs -> jobs.none { it is JobRecommendation.User } }
        assertEquals("Electrical", shown.single().category.label)
        rejection.onNavigationConsumed(EvmeDexNavigation.Close)
        assertTrue(rejection.uiState.value.navigation.events.isEmpty())
    }
}
