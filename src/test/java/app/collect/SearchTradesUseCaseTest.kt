/*
 * Runs SearchTradesUseCase over the trades repository of a SignedInBackend built in a per-test
 * temporary folder, and compares the SimpleUseCaseState it returns. The backend is stopped after
 * each test, and one test stops it early so the search request gets no answer.
 */
package app.collect

import app.trades.SignedInBackend
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search2.TradesPerson

/**
 * The search screen's business-name search: SearchTradesUseCase over the trades repository and the
 * search service of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTradesUseCaseTest {

    @get:Rule val folder = TemporaryFolder()
    private lateinit var backend: SignedInBackend

    @Before
    fun start() {
        // Each test gets a fresh backend whose files live in its own temporary folder.
        backend = SignedInBackend(folder.root)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aBusinessNameFindsItsTradeLabelledWithItsCompanyIdAndAnUnknownOneNone() = runBlocking {
        // The lower-case query "spark" matches the trade, whose label is its name followed by its
        // id 1002 in brackets.
        val found = SearchTradesUseCase(backend.trades).searchTrades("spark")
        val expected = TradesPerson(
            id = 1002,
            uniqueName = "brightsparkelectrics",
            location = "London",
            name = "Bright Spark Electrics",
            logoUrl = "https://images.example.invalid/brightsparkelectrics.png",
            label = "Bright Spark Electrics (1002)",
        )
        assertEquals(SimpleUseCaseState.Success(listOf(expected)), found)
        // A query with no match is still a Success, just with an empty list, not an Error.
        assertEquals(SimpleUseCaseState.Success(emptyList<TradesPerson>()), SearchTradesUseCase(backend.trades).searchTrades("Nobody Ltd"))
    }

    @Test
    fun aSearchTheServiceCannotAnswerIsAnErrorState() = runBlocking {
        // Stopped before the search, so the request fails and the use case must report Error
        // rather than throw.
        backend.stop()
        assertTrue(SearchTradesUseCase(backend.trades).searchTrades("spark") is SimpleUseCaseState.Error)
    }
}
