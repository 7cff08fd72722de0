package app.startoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.common.UrlCodec
import app.di5.ApplicationComponentImpl
import app.di5.HiltViewModelComponentImpl
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.host.Connectivity
import com.ralravan.foundation.core.model.error.SimpleError
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.time.LocalDate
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
 * When the job should start: StartOptionsViewModel from the component's ViewModel map, with the
 * category's start options from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartOptionsViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val jobs = mutableListOf<Job>()
    private lateinit var backend: BackendSession
    private lateinit var component: ApplicationComponentImpl

    private val address = Address("addr-1", "10 Downing Street", city = "London", postcode = "SW1A 2AA")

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
        runBlocking { jobs.forEach { it.cancelAndJoin() } }
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    // The route's arguments as navigation stores them: URL-encoded JSON.
    private fun viewModel(categoryId: Int): StartOptionsViewModel {
        val category = SelectedCategory(categoryId, categoryId, "Plumbing", "Leaking tap", emptyList(), "tap", null)
        val args = SavedStateHandle(mapOf(
            "address" to UrlCodec.encode(Json.encodeToString(Address.serializer(), address)),
            "category" to UrlCodec.encode(Json.encodeToString(SelectedCategory.serializer(), category)),
        ))
        val providers = HiltViewModelComponentImpl(component, null, null, null, args).hiltViewModelMap
        return ((providers[StartOptionsViewModel::class.java] as Provider<*>).get() as StartOptionsViewModel)
            .also { jobs += it.viewModelScope.coroutineContext.job }
    }

    private fun StartOptionsViewModel.shown(condition: (StartOptionsState) -> Boolean): StartOptionsState = runBlocking {
        withTimeoutOrNull(10_000) { state.first(condition) } ?: error("not shown: ${state.value}")
    }

    @Test
    fun aCustomStartNeedsAFutureDateBeforeThePhotosStep() {
        val viewModel = viewModel(1)
        val loaded = viewModel.shown { it.ui !is StartOptionsUi.Loading }.ui as StartOptionsUi.Loaded
        assertEquals(listOf("asap", "within-2-weeks", "custom"), loaded.options.map { it.id })
        val custom = loaded.options.single { it.hasCustomDate }

        // Continue before a date is picked for the custom start is refused.
        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectOption(custom))
        viewModel.onUserInteraction(StartOptionsUserInteraction.Continue)
        assertTrue(viewModel.state.value.missingChoice)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectDate(LocalDate.now().minusDays(1)))
        assertTrue(viewModel.state.value.invalidDate)
        val date = LocalDate.now().plusDays(3)
        viewModel.onUserInteraction(StartOptionsUserInteraction.SelectDate(date))
        viewModel.onUserInteraction(StartOptionsUserInteraction.Continue)

        val next = StartOptionsNavigation.NavigateToAddPhotos(PreferredStart(custom.id, custom.title, true, date))
        assertEquals(setOf<Any>(next), viewModel.state.value.navigation.events)
        viewModel.onNavigationConsumed(next)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
    }

    @Test
    fun aCategoryTheServiceDoesNotKnowShowsTheErrorAndRetriesOnAsk() {
        val viewModel = viewModel(999)
        assertEquals(StartOptionsUi.Error(SimpleError.GENERIC), viewModel.shown { it.ui !is StartOptionsUi.Loading }.ui)

        backend.server.stop()
        viewModel.onUserInteraction(StartOptionsUserInteraction.Retry)
        assertEquals(StartOptionsUi.Error(SimpleError.NETWORK), viewModel.shown { it.ui == StartOptionsUi.Error(SimpleError.NETWORK) }.ui)
    }
}
