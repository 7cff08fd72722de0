/*
 * Checks that MainViewModel's hasQuotedJob follows the trades' statuses on the first page of the
 * jobs feed. A fake JobsRepository answers each getFeed call with the next prepared result. The
 * ViewModel's other collaborators come from a freshly made app component with no one signed in.
 * Main is an unconfined test dispatcher for each test, so coroutines dispatched there start at
 * once and each assertion can follow its call directly.
 */
package main

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.chat3.ChatConnectionManager
import app.di5.ApplicationComponentImpl
import app.jobs5.JobsRepository
import app.profile.network.UserRepository
import app.session2.SessionObserver
import com.ralravan.consumer.host.AndroidKeyStoreStandIn
import com.ralravan.consumer.core.model.JobsPage
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quavetra.submit.UserQuaveTraSubmitter

/**
 * MainActivity's ViewModel: the quoted-job status follows the trades' statuses on the first page of the jobs feed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    /**
     * Skips any JSON field JobsPage does not declare instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Set before the ViewModel is made and reset after each test, so later tests in the process
     * see the usual Main again.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    // The chat connection, session and review submitter the program hands in, from the app's component (signed out).
    private fun mainViewModel(jobsRepository: JobsRepository): MainViewModel {
        // Installed before the component is made, as the landing sessions do.
        AndroidKeyStoreStandIn.install()
        val component = ApplicationComponentImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
        val session = SessionObserver(component.authRepositoryProvider.get() as AuthRepository, component.userRepositoryProvider.get() as UserRepository)
        return MainViewModel(jobsRepository, component.apiServiceHolderProvider.get() as ChatConnectionManager, session, component.userQuaveTraSubmitterProvider.get() as UserQuaveTraSubmitter, app.session3.UserAnalyticsHolder(component.userRepositoryProvider.get() as UserRepository, component.analyticsManagerProvider.get() as analytics.AnalyticsManager), component.appStateRepositoryProvider.get() as app.preferences3.AppStateRepository)
    }

    /**
     * A one-job page whose single trade carries the given status, spliced raw into the JSON; the
     * job's own status stays REQUESTED, so only the trade's status differs between reads.
     */
    private fun pageWithTradeStatus(status: String) = json.decodeFromString<JobsPage>(
        """{"page":1,"pageSize":20,"total":1,"data":[{"id":"j1","description":"Fix the tap","postcode":"SW1A 1AA","category":{"id":3,"label":"Plumbing"},"trades":[{"id":7,"status":"$status","name":"Ann's Plumbing","uniqueName":"anns-plumbing"}],"createdAt":"2024-05-01T10:15:30Z","status":"REQUESTED"}]}""",
    )

    private fun repository(results: List<Result<JobsPage>> = emptyList()): JobsRepository {
        // Results are used in order, one per getFeed call; a call after the list is spent throws
        // NoSuchElementException, as does any read with the default empty list.
        val queue = ArrayDeque(results)
        return object : JobsRepository {
            override suspend fun getFeed(page: Int): Result<JobsPage> = queue.removeFirst()
            // Calls this test does not make answer with a failure.
            override suspend fun getWithdrawReasons() = Result.failure<List<com.ralravan.consumer.core.model.job.WithdrawReason>>(UnsupportedOperationException())
            override suspend fun withdrawRequest(jobId: String, opportunityId: String, reason: app.report.reason.ReportReason) = Result.failure<Unit>(UnsupportedOperationException())
            override suspend fun getPreferredStartOptions(categoryId: Int) = Result.failure<List<com.ralravan.consumer.core.model.PreferredStart>>(UnsupportedOperationException())
        }
    }

    @Test
    fun aJobIsQuotedOnlyWhenOneOfItsTradesSentAQuoteAndAFailedReadKeepsTheStatus() {
        val viewModel = mainViewModel(
            repository(
                listOf(
                    Result.success(pageWithTradeStatus("REQUESTED")),
                    Result.success(pageWithTradeStatus("QUOTED")),
                    Result.failure(IllegalStateException("offline")),
                ),
            ),
        )

        // Reads in order: REQUESTED gives false, QUOTED gives true, then the failed read keeps
        // true.
        viewModel.getQuotedJobStatus()
        assertFalse(viewModel.hasQuotedJob.value)
        viewModel.getQuotedJobStatus()
        assertTrue(viewModel.hasQuotedJob.value)
        viewModel.getQuotedJobStatus()
        assertTrue(viewModel.hasQuotedJob.value)
        // The ViewModel is not cleared through a store, so its scope is cancelled here to end
        // whatever it still runs.
        viewModel.viewModelScope.cancel()
    }
}
