/*
 * Builds ValmeRenViewModel through the ViewModelSession rule from route params that hold a job id,
 * one posted trade and a job request. It then waits until the view state stops loading. For a
 * known job, the route's trades are replaced by those from the job's details. For an unknown job,
 * the route's trades are kept and a TradesNotRefreshed message stays pending until consumed.
 */
package app.valmeren

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.valmeren.viewmodel.TradesNotRefreshed
import app.valmeren.viewmodel.ValmeRenViewModel
import app.valmeren.viewmodel.ValmeRenViewState
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.flow.first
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
 * The job-posted screen's ViewModel (ValmeRen, 6200) from the component's map: the job's trades come
 * from its details on the backend stand-in; a job it cannot load keeps the route's trades and says so.
 */
@RunWith(RobolectricTestRunner::class)
class ValmeRenViewModelTest {

    @get:Rule val session = ViewModelSession()

    @Before
    fun start() {
        session.backend.signIn()
        session.signIn()
    }

    /**
     * The route's only trade, with id 1002. A loaded list holding 1001 instead shows the trades
     * came from the job's details.
     */
    private val posted = Trade(id = 1002L, status = "REQUESTED", name = "Bright Spark Electrics", uniqueName = "bright-spark-electrics")

    private fun viewModel(jobId: String): ValmeRenViewModel {
        val request = JobRequest(title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Tap drips", postCode = "SW1A 2AA", searchKey = "session-1")
        val params = ValmeRenParams(jobId, listOf(posted), request, JobType.MultiSelect)
        // Encoded the way a route carries it: JSON of the params, then UrlCodec, under the
        // "params" key.
        val args = SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(ValmeRenParams.serializer(), params))))
        return session.viewModel(ValmeRenViewModel::class.java, args)
    }

    private fun ValmeRenViewModel.loaded(): ValmeRenViewState = runBlocking {
        // Returns the first state that is no longer loading. After SCREEN_WAIT_MS it fails with a
        // message naming the current state.
        withTimeoutOrNull(SCREEN_WAIT_MS) { viewState.first { !it.loading } } ?: error("not loaded: ${viewState.value}")
    }

    @Test
    fun theJobsTradesComeFromItsDetails() {
        val state = viewModel("job-1").loaded()
        assertEquals(listOf(1001L), state.trades.map { it.id })
        // The description is the request's message, "Tap drips".
        assertEquals("Tap drips", state.description)
        assertEquals(emptySet<Any>(), state.message.events)
    }

    @Test
    fun anUnknownJobKeepsTheRoutesTradesAndSaysSoOnce() {
        val viewModel = viewModel("job-404")
        val state = viewModel.loaded()
        assertEquals(listOf(posted), state.trades)
        // Messages are held as a set of events. Consuming this one empties the set, so it is shown
        // only once.
        assertEquals(setOf(TradesNotRefreshed), state.message.events)
        viewModel.onMessageConsumed(TradesNotRefreshed)
        assertEquals(emptySet<Any>(), viewModel.viewState.value.message.events)
    }
}
