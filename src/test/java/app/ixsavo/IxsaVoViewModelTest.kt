/*
 * Tests the screen for adding more trades to a new job by building IxsaVoViewModel through the
 * session from a SavedStateHandle that holds URL-encoded AddTradesParams, then watching its
 * uiState. Each test waits past LoadingContent with shown, then drives the ViewModel with
 * SolmeRiaInteraction values and checks the state. Backend setup comes first, in start, so the job
 * the ViewModel loads is readable. Stopping backend.server in the middle of a test makes the next
 * network call fail, which is how the error paths are reached.
 */
package app.ixsavo

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.solmeria.Composer
import app.solmeria.ErrorContent
import app.solmeria.IdleState
import app.solmeria.LoadingContent
import app.solmeria.NoTradesContent
import app.solmeria.SolmeRiaInteraction
import app.solmeria.TradesNotAdded
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding more trades to a new job (SolmeRia): IxsaVoViewModel from the component's ViewModel map,
 * with the job's further trades from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IxsaVoViewModelTest {

    /**
     * The session rule builds the ViewModels, and backend is read through it on each access rather
     * than being held in a field.
     */
    @get:Rule val session = ViewModelSession()
    private val backend get() = session.backend

    @Before
    fun start() {
        backend.signIn()
        // Signed in on the component's own store, which its BFF client reads the token from.
        session.signIn()
    }

    // The route's arguments as navigation stores them: URL-encoded JSON.
    private fun viewModel(jobId: String, contactedCount: Int = 1): IxsaVoViewModel {
        // Ids count up from 1001, so contactedCount 3 gives trades 1001, 1002 and 1003, all with
        // the same name and REQUESTED status.
        val contacted = List(contactedCount) { Trade(id = 1001L + it, status = "REQUESTED", name = "Flow Right Plumbing", uniqueName = "flow-right-plumbing") }
        val params = AddTradesParams(jobId, "SW1A 2AA", contacted, null, JobType.MultiSelect)
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(AddTradesParams.serializer(), params))))
        return session.viewModel(IxsaVoViewModel::class.java, args)
    }

    /**
     * Suspends until a uiState whose ui passes condition arrives, bounded by SCREEN_WAIT_MS. On
     * timeout it fails and reports the last state seen.
     */
    private fun IxsaVoViewModel.shown(condition: (Composer) -> Boolean): Composer = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { condition(it.ui) } }?.ui ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun anUnknownJobShowsNoTradesAndALostServerTheRetryError() {
        assertEquals(NoTradesContent, viewModel("job-404").shown { it != LoadingContent })

        // This ViewModel is created after the server is stopped, so its first load fails.
        backend.server.stop()
        val viewModel = viewModel("job-1")
        assertEquals(ErrorContent, viewModel.shown { it != LoadingContent })
        // Submitting outside the list phases does nothing.
        viewModel.submitSelectedTrades()
        assertEquals(ErrorContent, viewModel.uiState.value.ui)
    }

    @Test
    fun untickingFreesASlotAndAFailedAddBringsTheTickedListBackWithItsMessage() {
        val viewModel = viewModel("job-1")
        // single() fails unless exactly one new trade is offered, and the cast fails unless
        // loading ended idle.
        val trade = (viewModel.shown { it != LoadingContent } as IdleState).newTrades.single()
        viewModel.onUserInteraction(SolmeRiaInteraction.TradeToggled(trade))
        // The new trade starts ticked, so one toggle empties the selection.
        assertEquals(emptySet<Any>(), (viewModel.uiState.value.ui as IdleState).checkedTrades)
        // Nine is ten less the one contacted trade with nothing ticked. With ten contacted, the
        // last test reaches 0 the same way.
        assertEquals(9, (viewModel.uiState.value.ui as IdleState).maxTradesCanAdd)
        // The trade is ticked again so the failed submit below has it in the selection to restore.
        viewModel.onUserInteraction(SolmeRiaInteraction.TradeToggled(trade))

        backend.server.stop()
        viewModel.onUserInteraction(SolmeRiaInteraction.Submit)
        // The failure shows up as a one-off message event rather than a ui change, so the wait
        // watches message.events.
        val state = runBlocking { withTimeoutOrNull(SCREEN_WAIT_MS) { viewModel.uiState.first { TradesNotAdded in it.message.events } } } ?: error("no message: ${viewModel.uiState.value}")
        assertEquals(setOf(trade), (state.ui as IdleState).checkedTrades)
        assertEquals(emptySet<Any>(), state.navigation.events)
    }

    @Test
    fun aJobAtItsCapOfTenPreselectsNoneAndRefusesATick() {
        // Ten contacted trades leave no slot free.
        val viewModel = viewModel("job-1", contactedCount = 10)
        val idle = viewModel.shown { it != LoadingContent } as IdleState
        assertEquals(emptySet<Any>(), idle.checkedTrades)
        assertEquals(0, idle.maxTradesCanAdd)
        viewModel.onUserInteraction(SolmeRiaInteraction.TradeToggled(idle.newTrades.single()))
        // The whole idle state, not just the selection, is unchanged after the refused tick.
        assertEquals(idle, viewModel.uiState.value.ui)
    }
}
