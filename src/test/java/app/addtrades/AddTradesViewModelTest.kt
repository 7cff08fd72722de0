package app.addtrades

import androidx.lifecycle.SavedStateHandle
import app.addtrades.viewmodel.AddTradesViewModel
import app.common.UrlCodec
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules of AddTradesViewModel (from the component's ViewModel map) on the backend stand-in: a
 * job holds at most ten requested trades, and a job the stand-in does not know shows the load error.
 */
@RunWith(RobolectricTestRunner::class)
class AddTradesViewModelTest {

    @get:Rule val session = ViewModelSession()

    @Before
    fun start() {
        session.backend.signIn()
        session.signIn()
    }

    // The route's arguments as navigation stores them: URL-encoded JSON.
    private fun viewModel(params: AddTradesParams): AddTradesViewModel {
        // Params go in as the JSON of AddTradesParams passed through UrlCodec, so the ViewModel
        // has to decode both layers to read them. The resultKey is a fixed string.
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(AddTradesParams.serializer(), params)), "resultKey" to "add_trades_result"))
        return session.viewModel(AddTradesViewModel::class.java, args)
    }

    /**
     * Suspends on the state flow until the condition holds for its ui part, bounded by
     * SCREEN_WAIT_MS. On timeout withTimeoutOrNull yields null and error fails the test with the
     * last state in its message. It returns the whole AddTradesState, so callers can also read
     * navigation.
     */
    private fun AddTradesViewModel.reached(condition: (AddTradesUiState) -> Boolean): AddTradesState = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { state.first { condition(it.ui) } } ?: error("not reached: ${state.value}")
    }

    /**
     * Ids run from 2001 to 2000 + count, all with status REQUESTED; for example, requested(3)
     * gives trades 2001, 2002 and 2003.
     */
    private fun requested(count: Int) = (1..count).map { Trade(id = 2000L + it, status = "REQUESTED", name = "Trade $it", uniqueName = "trade-$it") }

    @Test
    fun aJobWithTenRequestedTradesRefusesAnotherTick() {
        val viewModel = viewModel(AddTradesParams("job-1", "SW1A 1AA", requested(10), jobType = JobType.MultiSelect))
        val idle = viewModel.reached { it is Idle }.ui as Idle
        assertEquals(listOf(1003L), idle.newTrades.map { it.companyId })
        // Ten requested trades leave no room, since the limit is ten per job.
        assertEquals(0, idle.maxTradesCanAdd)

        viewModel.onUserInteraction(AddTradesUserInteraction.TradeChecked(idle.newTrades.single(), true))
        viewModel.onUserInteraction(AddTradesUserInteraction.SubmitClicked)
        // A fixed pause rather than reached, because the expected outcome is that nothing changes,
        // so there is no state to wait for.
        Thread.sleep(300)
        // The whole Idle state is unchanged, so the tick was not taken either.
        assertEquals(idle, viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
        val bff = session.component.bffApiServiceProvider.get() as BFFApiService
        assertEquals(listOf(1001L), runBlocking { bff.getJobDetails("job-1").trades.map { it.id } })
    }

    @Test
    fun withRoomLeftATickCountsAgainstTheLimitAndLeavingSendsNoSuccess() {
        val viewModel = viewModel(AddTradesParams("job-1", "SW1A 1AA", requested(8), jobType = JobType.MultiSelect))
        val idle = viewModel.reached { it is Idle }.ui as Idle
        // Eight requested trades out of ten leave 10 - 8 = 2.
        assertEquals(2, idle.maxTradesCanAdd)
        viewModel.onUserInteraction(AddTradesUserInteraction.TradeChecked(idle.newTrades.single(), true))
        // The tick alone lowers the allowance to 1, before any submit.
        assertEquals(1, (viewModel.state.value.ui as Idle).maxTradesCanAdd)
        viewModel.onUserInteraction(AddTradesUserInteraction.BackClicked)
        // Leaving passes false to NavigateUp, which is the result the test name calls no success.
        assertEquals(setOf(NavigateUp(false)), viewModel.state.value.navigation.events)
    }

    @Test
    fun aJobTheStandInDoesNotKnowShowsTheLoadErrorAndRetryReadsAgain() {
        val viewModel = viewModel(AddTradesParams("job-404", "SW1A 1AA", jobType = JobType.MultiSelect))
        // An unknown job id makes the load fail with the generic error rather than the network
        // one.
        assertEquals(LoadingError(SimpleError.GENERIC), viewModel.reached { it is LoadingError }.ui)
        viewModel.onUserInteraction(AddTradesUserInteraction.RetryClicked)
        assertEquals(LoadingError(SimpleError.GENERIC), viewModel.reached { it is LoadingError }.ui)
    }

    @Test
    fun anAddThatDoesNotReachTheServerShowsItsErrorAndRetryKeepsTheTicks() {
        val viewModel = viewModel(AddTradesParams("job-1", "SW1A 1AA", requested(1), jobType = JobType.MultiSelect))
        val idle = viewModel.reached { it is Idle }.ui as Idle
        viewModel.onUserInteraction(AddTradesUserInteraction.TradeChecked(idle.newTrades.single(), true))
        session.backend.stop()
        viewModel.onUserInteraction(AddTradesUserInteraction.SubmitClicked)
        val failed = viewModel.reached { it is SubmittingError }.ui as SubmittingError
        assertEquals(SimpleError.NETWORK, failed.error)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())
        viewModel.onUserInteraction(AddTradesUserInteraction.RetryClicked)
        // Read at once after the retry with no wait, so the return to Idle happens inside
        // onUserInteraction and keeps the earlier ticks.
        assertEquals(idle.newTrades.toSet(), (viewModel.state.value.ui as Idle).checkedTrades)
    }
}
