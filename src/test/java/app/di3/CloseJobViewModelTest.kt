package app.di3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.AnalyticsEvent
import app.analytics.events.MyJobsCloseJobConfirmClickEvent
import app.di5.ApplicationComponentImpl
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.navigation.CloseJobUiState
import app.navigation.NavigateUpWithSuccess
import com.ralravan.consumer.core.model.job.CloseJobSource
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import jobs.close.CloseJobUseCase
import jobs.close.GetJobCloseReasons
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
 * Closing a job with a reason over the backend stand-in: the server's reasons are offered, a
 * confirm with no reason chosen sends nothing, a reason that asks for the user's words is refused
 * without them and closes the job with them; a close from "another professional" offers the app's
 * own reasons, an unknown job shows the unknown error and, offline, the network error shows.
 */
@RunWith(RobolectricTestRunner::class)
class CloseJobViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val viewModels = ViewModelStore()
    private lateinit var session: BackendSession
    private lateinit var bff: BFFApiService
    private val tracked = mutableListOf<AnalyticsEvent>()

    @Before
    fun start() {
        Dispatchers.setMain(main)
        session = BackendSession(folder.newFolder())
        session.signIn()
        bff = session.service(BFFApiService::class.java)
    }

    @After
    fun stop() {
        val jobs = viewModels.keys().map { viewModels[it]!!.viewModelScope.coroutineContext.job }
        viewModels.clear()
        runBlocking { jobs.forEach { it.join() } }
        session.stop()
        Dispatchers.resetMain()
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    // Built from its route's arguments as the component's provider 14 builds it, and kept in a
    // store as an activity would.
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(jobId: String, source: CloseJobSource = CloseJobSource.Default): CloseJobViewModel {
        val viewModel = CloseJobViewModel(
            SavedStateHandle(mapOf("jobTitle" to "Kitchen tap is dripping", "jobId" to jobId, "closeJobSource" to source, "resultKey" to "jobClosed")),
            CloseJobUseCase(bff),
            GetJobCloseReasons(bff, ApplicationProvider.getApplicationContext()),
            object : analytics.AnalyticsManager {
                override suspend fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event } }
            },
        )
        ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })["close-$jobId", CloseJobViewModel::class.java]
        return viewModel
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    private fun CloseJobViewModel.content(): CloseJobUiState.Content {
        await { uiState.value is CloseJobUiState.Content }
        return uiState.value as CloseJobUiState.Content
    }

    private fun jobStatus(jobId: String) = runBlocking { bff.getJobDetails(jobId).status }

    @Test
    fun aJobIsClosedOnlyWithAReasonAndTheWordsItAsksFor() {
        val viewModel = viewModel("job-1")
        val reasons = viewModel.content().reasons
        assertEquals(listOf("found-elsewhere", "other"), reasons.map { it.id })

        // Confirmed with no reason chosen: tracked, but nothing is sent.
        viewModel.onConfirmCloseJobClick()
        await { synchronized(tracked) { tracked.size == 1 } }
        assertEquals("job-1", (tracked.single() as MyJobsCloseJobConfirmClickEvent).extraParams.jobId)
        Thread.sleep(300)
        assertEquals("REQUESTED", jobStatus("job-1"))
        // Nothing is submitted, so the screen no longer shows itself submitting.
        assertEquals(false, viewModel.content().isSubmitting)

        // "Other" asks for the user's words: without them the server refuses the close.
        viewModel.onContinueClick(reasons.last(), null)
        viewModel.onConfirmCloseJobClick()
        await { viewModel.uiState.value is CloseJobUiState.Error }
        assertTrue((viewModel.uiState.value as CloseJobUiState.Error).errorState is ErrorStateUnknown)
        assertEquals("REQUESTED", jobStatus("job-1"))

        viewModel.onContinueClick(reasons.last(), "We moved house")
        viewModel.onConfirmCloseJobClick()
        await { NavigateUpWithSuccess.INSTANCE in viewModel.formState.value.events }
        assertEquals("CANCELLED", jobStatus("job-1"))
        viewModel.onNavigationConsumed(NavigateUpWithSuccess.INSTANCE)
        assertTrue(viewModel.formState.value.events.isEmpty())
    }

    @Test
    fun closingForAnotherProfessionalOffersTheAppsOwnReasonsAndAnUnknownJobShowsTheError() {
        val content = viewModel("job-1", CloseJobSource.AnotherProfessional).content()
        assertEquals(listOf("BETTER_PRICE_ELSEWHERE", "SPECIFIC_EXPERTISE_REQUIRED", "FOLLOWED_RECOMMENDATION_ELSEWHERE", "OTHER"), content.reasons.map { it.id })
        assertEquals(listOf(false, false, false, true), content.reasons.map { it.customReason })
        assertEquals("Close job reason 5", content.reasons.last().reason)

        val unknown = viewModel("job-missing")
        await { unknown.uiState.value is CloseJobUiState.Error }
        assertTrue((unknown.uiState.value as CloseJobUiState.Error).errorState is ErrorStateUnknown)
    }

    @Test
    fun offlineTheReasonsShowTheNetworkError() {
        // The app's own client sends nothing while the host's network has no internet.
        bff = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext())).bffApiServiceProvider.get() as BFFApiService
        val viewModel = viewModel("job-1")
        await { viewModel.uiState.value is CloseJobUiState.Error }
        assertTrue((viewModel.uiState.value as CloseJobUiState.Error).errorState is ErrorStateNetwork)
    }
}
