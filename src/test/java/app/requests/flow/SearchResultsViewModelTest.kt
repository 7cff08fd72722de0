/*
 * Checks SearchResultsViewModel against backend data with one extra plumber. The session rule
 * takes dataWithASecondPlumber, which writes a changed copy of the stubs data into the folder it
 * is given. Each test builds the view model from encoded JobRequestParams and waits for Results.
 * For selections, it polls SelectedTradesRepository until the ids match.
 */
package app.requests.flow

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.model.SearchResultState.TradeResult
import app.search8.Results
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.JobRequestParams
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import landing.SCREEN_WAIT_MS
import landing.ViewModelSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selectedtrades.SelectedTradesRepository

/**
 * The trades matched to a job request: SearchResultsViewModel from the component's ViewModel map,
 * its trades from the backend stand-in (given a second plumber in SW1A).
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsViewModelTest {

    @get:Rule val session = ViewModelSession(::dataWithASecondPlumber)
    private val component get() = session.component
    private val backend get() = session.backend

    @Before
    fun start() {
        backend.signIn()
        session.signIn()
    }

    /**
     * The extra trade is the first stubs trade with companyId, name and uniqueName replaced. In
     * JsonObject + map the map's values win and every other field is copied, and the first test
     * expects both trades, 1001 and 1004, for SW1A 2AA.
     */
    private fun dataWithASecondPlumber(folder: File): File {
        val data = Json.parseToJsonElement(File("stubs/backend/data.json").readText()).jsonObject
        val trades = data["trades"]!!.jsonArray
        val second = JsonObject(trades.first().jsonObject + mapOf(
            "companyId" to JsonPrimitive(1004), "name" to JsonPrimitive("Tap Masters"), "uniqueName" to JsonPrimitive("tapmasters"),
        ))
        // The trades array becomes the original list plus the copy, and the written file is
        // returned to the rule.
        return File(folder, "data.json").apply { writeText(JsonObject(data + ("trades" to JsonArray(trades + second))).toString()) }
    }

    // The route's params as navigation stores them: URL-encoded JSON.
    private fun viewModel(params: JobRequestParams?): SearchResultsViewModel {
        // A null params leaves the handle empty, with no params key at all; the first test expects
        // IllegalArgumentException in that case.
        val args = SavedStateHandle(params?.let { mapOf("params" to UrlCodec.encode(Json.encodeToString(JobRequestParams.serializer().nullable, it))) } ?: emptyMap())
        return session.viewModel(SearchResultsViewModel::class.java, args)
    }

    private fun request(postCode: String) = JobRequest(
        title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "", postCode = postCode, searchKey = "session-1",
    )

    private fun SearchResultsViewModel.results(): Results = runBlocking {
        // Waits up to SCREEN_WAIT_MS for ui to be Results, and errors with the last state
        // otherwise.
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { it.ui is Results } }?.ui as Results? ?: error("no results: ${uiState.value}")
    }

    private fun selected(): List<Long> = runBlocking {
        (component.selectedTradesRepositoryProvider.get() as SelectedTradesRepository).observeSelectedTradeIds().first()
    }

    private fun awaitSelected(expected: List<Long>) {
        // Polls every 50 ms for up to ten seconds, because the effect of onTradeChecked is not
        // awaited here. The comparison is by list, so order counts.
        val end = System.currentTimeMillis() + 10_000
        while (selected() != expected) {
            check(System.currentTimeMillis() < end) { "selected: ${selected()}" }
            Thread.sleep(50)
        }
    }

    @Test
    fun theMatchedTradesShowAndTwoSelectedAreBothKept() {
        // A route without the job request is refused.
        assertThrows(IllegalArgumentException::class.java) { viewModel(null) }

        val viewModel = viewModel(request("SW1A 2AA"))
        val results = viewModel.results()
        assertEquals("Plumber", results.title)
        // totalCount 2: the stubs plumber and the added one.
        assertEquals(2, results.totalCount)
        val trades = results.trades.filterIsInstance<TradeResult>()
        assertEquals(setOf(1001L, 1004L), trades.map { it.id }.toSet())
        assertEquals(setOf("SW1A 2AA"), trades.map { it.location }.toSet())

        // Each trade is checked with its index in the list, and the expected ids keep that order.
        trades.forEachIndexed { index, trade -> viewModel.onTradeChecked(trade, true, index) }
        awaitSelected(trades.map { it.id })
        // Unchecking the first trade, at index 0, leaves only the last.
        viewModel.onTradeChecked(trades.first(), false, 0)
        awaitSelected(listOf(trades.last().id))
    }

    @Test
    fun anotherAreaGetsItsOwnPlumberAndALostServerGivesNoResults() {
        val trades = viewModel(request("M1 1AA")).results().trades.filterIsInstance<TradeResult>()
        // For M1 1AA only the trade named Pipe Dreams comes back.
        assertEquals(listOf("Pipe Dreams"), trades.map { it.name })

        // With the server stopped, the new view model's search cannot succeed. The test sleeps one
        // second instead of waiting on a condition, and checks only that ui is not Results.
        backend.server.stop()
        val viewModel = viewModel(request("SW1A 2AA"))
        Thread.sleep(1_000)
        // A failed search gives no results (its error shows in their place).
        assertEquals(false, viewModel.uiState.value.ui is Results)
    }
}
