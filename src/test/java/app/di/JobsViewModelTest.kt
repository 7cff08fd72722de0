/*
 * Builds JobsViewModel over a BackendSession loaded with a copy of stubs/backend/data.json
 * extended by two jobs. The ViewModel is kept in a ViewModelStore and its uiState is collected so
 * its flows stay live, then the tests drive it through sign-in, resumes, tab changes and
 * navigation events. Main is replaced by a single-thread dispatcher in start. Teardown cancels the
 * collectors, clears the store and joins each ViewModel's scope before stopping the session and
 * resetting Main. Job lists are read through a PagingDataPresenter on that same dispatcher, and
 * every wait is bounded by SCREEN_WAIT_MS.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.analytics.events.AnalyticsEvent
import app.auth.AuthState
import app.auth.JobsResult
import app.auth.NavigateToLogin
import app.actions.JobItemSelected
import app.actions.LoginAction
import app.actions.TabSelected
import com.ralravan.consumer.core.model.job.JobFilter
import app.auth.Refresh
import app.booking2.Job
import app.booking2.JobsPager
import app.jobs5.JobsRepositoryImpl
import app.session2.SessionObserver
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-jobs tab's ViewModel over the backend stand-in: a signed-out user is shown no jobs, once
 * signed in the active jobs of the feed are listed (a cancelled and a completed job are not), and
 * a refresh is asked for only from the second resume while jobs are shown.
 */
@RunWith(RobolectricTestRunner::class)
class JobsViewModelTest {

    @get:Rule val folder = TemporaryFolder()
    // The ViewModel's coroutines run on one thread of their own, as on the main thread.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Owns every ViewModel built, so teardown can find and clear them.
     */
    private val viewModels = ViewModelStore()
    /**
     * With SupervisorJob, one collector that fails does not cancel the others.
     */
    private val collectors = CoroutineScope(main + SupervisorJob())
    private lateinit var session: BackendSession

    @Before
    fun start() {
        // Must be set before any ViewModel is built, since viewModelScope runs on Main.
        Dispatchers.setMain(main)
        // The stand-in's data with two more jobs: one cancelled, one completed.
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        // The first job serves as a template, so the added jobs carry every field the feed needs.
        val first = data["jobs"]!!.jsonArray.first().jsonObject
        // Map addition lets later keys win: job-2 is the first job with id "job-2" and status
        // CANCELLED, and job-3 the same with "job-3" and COMPLETED.
        val jobs = data["jobs"]!!.jsonArray + listOf("job-2" to "CANCELLED", "job-3" to "COMPLETED").map { (id, status) ->
            JsonObject(first + mapOf("id" to JsonPrimitive(id), "status" to JsonPrimitive(status)))
        }
        val file = File(folder.root, "data.json").apply { writeText(JsonObject(data + ("jobs" to JsonArray(jobs))).toString()) }
        // The session serves the rewritten file instead of the stub data.
        session = BackendSession(folder.newFolder(), file)
    }

    @After
    fun stop() {
        // The scope jobs are captured first, because clear() removes the ViewModels from the
        // store.
        val jobs = viewModels.keys().map { viewModels[it]!!.viewModelScope.coroutineContext.job }
        // The collectors are stopped before clearing, so nothing still reads uiState while the
        // ViewModels shut down.
        runBlocking { collectors.coroutineContext.job.cancelAndJoin() }
        viewModels.clear()
        // Waits until each ViewModel's work has ended, so none of it reaches the session after it
        // stops.
        runBlocking { jobs.forEach { it.join() } }
        session.stop()
        Dispatchers.resetMain()
        // awaitTermination gives the single thread up to five seconds to finish before the next
        // test.
        main.close()
        (main.executor as ExecutorService).awaitTermination(5, TimeUnit.SECONDS)
    }

    // Built as the component's provider 31 builds it, kept in a store as an activity would, and its
    // state collected as the screen collects it.
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): JobsViewModel {
        val viewModel = JobsViewModel(
            SessionObserver(session.auth, session.users),
            JobsPager(JobsRepositoryImpl(session.service(BFFApiService::class.java)), PagingConfig(20)),
            object : analytics.AnalyticsManager {
                // Analytics events are dropped.
                override suspend fun track(event: AnalyticsEvent) = Unit
            },
        )
        ViewModelProvider(viewModels, object : ViewModelProvider.Factory {
            // Returns the prebuilt instance, so the provider stores that same object in
            // viewModels.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = viewModel as V
        })[JobsViewModel::class.java]
        // Keeps uiState collected, as a screen would keep it.
        collectors.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    private fun signIn() {
        session.signIn()
        // Fetching the current user before returning means the ViewModel sees a signed-in user
        // with data behind it.
        runBlocking { session.users.fetchCurrent().getOrThrow() }
    }

    /**
     * Blocks until the auth state satisfies condition, then returns it.
     */
    private fun JobsViewModel.await(condition: (AuthState) -> Boolean): AuthState = runBlocking {
        withTimeout(SCREEN_WAIT_MS) { uiState.first { condition(it.authState) }.authState }
    }

    // The first page the list shows, read as the screen's paging list reads it.
    private fun JobsResult.shownJobs(): List<Job> = runBlocking {
        // Presentation events are ignored; only snapshot() is read.
        val presenter = object : PagingDataPresenter<Job>(main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Job>) = Unit
        }
        val collecting = collectors.launch { presenter.collectFrom(jobs.first()) }
        // Polls every 20 ms until the first page has arrived.
        withTimeout(SCREEN_WAIT_MS) { while (presenter.size == 0) delay(20) }
        presenter.snapshot().items.also { collecting.cancelAndJoin() }
    }

    /**
     * Reading its lifecycle throws, so the onResume calls below pass only if they never read it.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    @Test
    fun aSignedOutUserSeesNoJobsAndOnceSignedInTheActiveJobsAreListed() {
        val viewModel = viewModel()
        assertEquals(AuthState.SignedOut, viewModel.await { it == AuthState.SignedOut })

        signIn()
        val result = viewModel.await { it is JobsResult } as JobsResult
        // Only job-1 is listed; the cancelled job-2 and completed job-3 are left out of this tab.
        assertEquals(listOf("job-1"), result.shownJobs().map { it.id })
    }

    @Test
    fun aRefreshIsAskedForOnlyFromTheSecondResumeWhileJobsAreShown() {
        val viewModel = viewModel()
        viewModel.await { it == AuthState.SignedOut }
        viewModel.onResume(owner)
        viewModel.onResume(owner)
        // Two resumes while signed out leave no event, because no jobs are shown.
        assertTrue(viewModel.uiState.value.events.events.isEmpty())

        signIn()
        viewModel.await { it is JobsResult }
        // The first resume once jobs are shown, after two earlier ones, is expected to ask for
        // Refresh.
        viewModel.onResume(owner)
        assertEquals(setOf<Any>(Refresh.INSTANCE), runBlocking { withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.events.events.isNotEmpty() } }.events.events })
    }

    @Test
    fun aFilterTabListsItsJobsAndNavigationStaysQueuedUntilConsumed() {
        val viewModel = viewModel()
        signIn()
        var shown = viewModel.await { it is JobsResult } as JobsResult

        // Archived is the cancelled job, completed the completed one.
        viewModel.onUserInteraction(TabSelected(JobFilter.ARCHIVED))
        // The identity check waits for a new JobsResult built for the new tab, not the one already
        // shown.
        shown = shown.let { before -> viewModel.await { it is JobsResult && it !== before } as JobsResult }
        assertEquals(listOf("job-2"), shown.shownJobs().map { it.id })
        viewModel.onUserInteraction(TabSelected(JobFilter.COMPLETED))
        shown = shown.let { before -> viewModel.await { it is JobsResult && it !== before } as JobsResult }
        assertEquals(listOf("job-3"), shown.shownJobs().map { it.id })

        // Sign in asks for the sign-in screen and a job for its details; each waits for the screen.
        viewModel.onUserInteraction(LoginAction.instance)
        viewModel.onUserInteraction(JobItemSelected("job-1"))
        // Both navigation requests stay queued together until the screen consumes them.
        assertEquals(setOf<Any>(NavigateToLogin.INSTANCE, JobItemSelected("job-1")), awaitNavigation(viewModel, 2))
        viewModel.onNavigationConsumed(NavigateToLogin.INSTANCE)
        // Consuming one request removes only that one; the job selection stays queued.
        assertEquals(setOf<Any>(JobItemSelected("job-1")), awaitNavigation(viewModel, 1))
    }

    private fun awaitNavigation(viewModel: JobsViewModel, count: Int): Set<Any> = runBlocking {
        // Returns the first navigation set that has exactly count entries.
        withTimeout(SCREEN_WAIT_MS) { viewModel.uiState.first { it.navigation.events.size == count }.navigation.events }
    }
}
