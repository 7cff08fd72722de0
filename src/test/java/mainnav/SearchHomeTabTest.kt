package mainnav

import androidx.compose.ui.test.SemanticsMatcher
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.R
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import networkapi.model.PrileNoRequest
import org.junit.Assert.assertTrue
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tradeusecases.SaveTradeIdToRecentlyViewedUseCase

/**
 * The search home tab started from MainActivity: the landing's first tab is the search home screen
 * (SearchHomeNavGraphBuilder's destination on TradeDetailsViewModel from the component), showing the
 * search bar, the signed-in user's recommended job from the backend stand-in with its reason (its Get
 * quotes opening the funnel's category step), and the saved trades; a trade card tracked with its
 * row (used before or recently viewed) before its profile opens, and a used trade's hire again
 * tracked and going on to the funnel in the trade's category.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHomeTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun theSignedInUsersRecommendedJobAndSavedTradesShowAndGetQuotesOpensTheFunnelInItsCategory() {
        session.signIn()

        session.withFlag("enableConsumerAssistant") { ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.onNodeWithText("What do you need help with?").assertExists()
            compose.waitForText("Plumbing")
            // With the assistant on, its button opens the assistant tab.
            compose.onNodeWithText("Ask the assistant").performClick()
            compose.waitForTag("AssistantScreen")
            compose.onNode(hasText("Bottom nav search") and hasClickAction()).performClick()
            compose.waitForTag("SearchHomeSearchBar")
            compose.onNodeWithTag("RecommendedJob").assertExists()
            compose.onNodeWithText("Winter is coming").assertExists()
            compose.onNodeWithText("Bright Spark Electrics").assertExists()
            // The harmless mistake: the user has opened no trade's profile yet, so the recently
            // viewed section is left out rather than shown empty.
            compose.onNodeWithText(session.app.getString(R.string.search_home_recently_viewed_trades_label)).assertDoesNotExist()
            // Get quotes opens the funnel's category step (root NavHost) in the job's category.
            compose.onNode(inRow("RecommendedJob", hasText("Get quotes"))).performClick()
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
        } }
    }

    private fun inRow(row: String, node: SemanticsMatcher) = node and hasAnyAncestor(hasTestTag(row))

    private fun scrollTo(node: SemanticsMatcher) =
        compose.waitForApp { runCatching { compose.onNodeWithTag("SearchHome").performScrollToNode(node) }.isSuccess }

    private fun tap(node: SemanticsMatcher) {
        scrollTo(node)
        compose.onNode(node).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private val recentlyViewed get() = SaveTradeIdToRecentlyViewedUseCase(session.component.recentlyViewedStoreProvider.get() as DataStore<Preferences>)

    // The tracked click with its row and the trade, as recorded for the Firehose stream.
    private fun recorded(name: String, section: String) =
        session.firehoseRecords().any { "\"$name\"" in it && "\"section\":\"$section\"" in it && "\"traderId\":1001" in it }

    @Test
    fun aTradeCardIsTrackedByItsRowAndHireAgainOpensTheFunnelInTheTradesCategory() = session.withFirehose(compose) {
        session.signIn()
        // The user's job booked with Flow Right Plumbing, so it is a trade used before.
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).prileNo("job-1", PrileNoRequest("opp-1")) }
        val trade = hasText("Flow Right Plumbing")
        val hireAgain = hasText(session.app.getString(R.string.search_home_hire_again_button_label))
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("SearchHome")
            tap(inRow("PreviouslyUsedTrades", trade))
            compose.waitForTag("SolmeRexName")
            compose.waitForApp { recorded("trusted_trade.view_click", "RecentlyUsed") }
            // The loaded profile records the trade as viewed in its ViewModel's scope (its edit resumes on the
            // main looper): a Back before that lands loses it.
            compose.waitForApp { 1001L in runBlocking { recentlyViewed.recentTradeIds.first() } }

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            tap(inRow("RecentlyViewedTrades", trade))
            compose.waitForTag("SolmeRexName")
            compose.waitForApp { recorded("trusted_trade.view_click", "RecentlyViewed") }

            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // The harmless mistake: only a trade used before offers hire again.
            scrollTo(inRow("RecentlyViewedTrades", trade))
            assertTrue(compose.onAllNodes(inRow("RecentlyViewedTrades", hireAgain)).fetchSemanticsNodes().isEmpty())
            tap(inRow("PreviouslyUsedTrades", hireAgain))
            // The trade's one category is chosen for the user: the funnel's category step opens.
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
            compose.waitForApp { recorded("trusted_trade.action_click", "RecentlyUsed") }
        }
    }
}
