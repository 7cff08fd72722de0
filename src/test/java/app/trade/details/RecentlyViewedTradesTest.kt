package app.trade.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.UrlCodec
import app.di9.SolmeRexViewModel
import app.model2.BulkTrade
import app.nav.events.Loaded
import com.ralravan.consumer.core.model.trade.SolmeRexParams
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
 * Recently viewed trades: a trade profile opened through SolmeRexViewModel (index 59) is recorded,
 * and the search home (index 52) shows the recorded trades from the backend stand-in, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTradesTest {

    @get:Rule val session = ViewModelSession()

    @Before
    fun start() {
        session.signIn()
    }

    private inline fun <reified T : ViewModel> viewModel(args: SavedStateHandle = SavedStateHandle()): T = session.viewModel(T::class.java, args)

    // The trade profile opened at the route the app navigates to; it loads the trade at once.
    private fun openProfile(tradeName: String, companyId: Long): SolmeRexViewModel = viewModel(SavedStateHandle(mapOf(
        "tradeName" to tradeName,
        "params" to UrlCodec.encode(Json.encodeToString(SolmeRexParams.serializer(), SolmeRexParams(companyId = companyId))),
    )))

    private fun TradeDetailsViewModel.recentlyViewed(condition: (List<BulkTrade>) -> Boolean): List<BulkTrade> = runBlocking {
        withTimeoutOrNull(SCREEN_WAIT_MS) { uiState.first { (it.ui as? Loaded)?.details?.recentlyViewedTrades?.let(condition) == true } }
            ?.let { (it.ui as Loaded).details.recentlyViewedTrades } ?: error("not shown: ${uiState.value}")
    }

    @Test
    fun openedTradeProfilesAreShownOnTheSearchHomeNewestFirst() {
        val home = viewModel<TradeDetailsViewModel>()
        assertTrue(home.recentlyViewed { true }.isEmpty())

        // A trade the backend does not know fails to load and is not recorded.
        val unknown = openProfile("nobody", 9999)
        openProfile("flowrightplumbing", 1001)
        assertEquals(listOf(1001L), home.recentlyViewed { it.isNotEmpty() }.map { it.companyId })
        openProfile("pipedreams", 1003)
        val shown = home.recentlyViewed { it.size == 2 }
        assertEquals(listOf(1003L, 1001L), shown.map { it.companyId })
        assertEquals("Flow Right Plumbing", shown.last().name)
        assertTrue(unknown.screenState.value.ui !is app.nav.event.Loaded)
    }
}
