package app.compose4

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.redirectToTheApp
import landing.signInPageAnswer
import landing.signInPageOpened
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import solmerex.navigateToSolmeRex

/**
 * The search home's saved trades end to end (MainActivity): a trade saved on its profile is listed
 * under the saved trades back on the search home (and under the recently viewed ones); a saved trade
 * reopened from there and unsaved leaves the saved trades while the other stays; with none saved,
 * their search tradespeople button opens the search, and signed out their Login the sign-in. Their
 * "See all saved trades" opens the saved trades list, whose trade opens its profile and whose heart
 * unsaves it; with none left, the list's empty card opens the search. Signed in from the list's
 * own Login, the list and the search home's saved trades load the user's saved trades.
 */
@RunWith(RobolectricTestRunner::class)
class SavedTradesOnSearchHomeTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun saved(name: String) = hasText(name) and hasAnyAncestor(hasTestTag("ValmeMex"))

    // The search home is a lazy list: a section is looked for once scrolled to (none while it loads).
    private fun shown(node: SemanticsMatcher): Boolean =
        runCatching { compose.onNodeWithTag("SearchHome").performScrollToNode(node) }.isSuccess &&
            compose.onAllNodes(node).fetchSemanticsNodes().isNotEmpty()

    private fun toggleSaveOnTheProfile(from: String, to: String) {
        compose.waitForTag("SolmeRexName")
        compose.waitForApp { compose.onAllNodes(hasTestTag("SolmeRexSave") and hasText(from)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("SolmeRexSave").performScrollTo().performClick()
        compose.waitForApp { compose.onAllNodes(hasTestTag("SolmeRexSave") and hasText(to)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTradeSavedOnItsProfileIsListedUntilItIsUnsaved() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(saved("Bright Spark Electrics")) }
            // The harmless mistake: Flow Right Plumbing is not saved, so the saved trades don't list it.
            assertFalse(shown(saved("Flow Right Plumbing")))

            scenario.onActivity { it.routeHandler.navController!!.navigateToSolmeRex("flowrightplumbing", SolmeRexParams(companyId = 1001)) }
            toggleSaveOnTheProfile("Save", "Saved")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(saved("Flow Right Plumbing")) && shown(saved("Bright Spark Electrics")) }
            compose.waitForApp { shown(hasText(session.app.getString(R.string.search_home_recently_viewed_trades_label))) }

            // The trade just saved, reopened from the saved trades, unsaves at once.
            unsaveFromTheSavedTrades(scenario, "Flow Right Plumbing")
            compose.waitForApp { !shown(saved("Flow Right Plumbing")) && shown(saved("Bright Spark Electrics")) }
            unsaveFromTheSavedTrades(scenario, "Bright Spark Electrics")
            // With none saved, the saved trades offer the search for tradespeople.
            val searchTradespeople = hasTestTag("ValmeMexEmptyAction") and hasText(session.app.getString(R.string.search_home_search_tradespeople_button_label))
            compose.waitForApp { shown(searchTradespeople) }
            compose.onNode(searchTradespeople).performClick()
            compose.waitForTag("SearchScreen")
        }
    }

    @Test
    fun seeAllSavedTradesListsThemAndATradeOpensItsProfile() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(hasText("See all saved trades")) }
            compose.onNode(hasText("See all saved trades")).performClick()
            val listed = hasText("Bright Spark Electrics") and hasAnyAncestor(hasTestTag("ValmeMexList"))
            compose.waitForApp { compose.onAllNodes(listed).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForText(session.app.getString(R.string.saved_trades_sub_heading, 1))
            // The harmless mistake: Flow Right Plumbing is not saved, so the list leaves it out.
            assertFalse(compose.onAllNodes(hasText("Flow Right Plumbing")).fetchSemanticsNodes().isNotEmpty())
            compose.onNode(listed).performClick()
            compose.waitForTag("SolmeRexName")
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Unsaved by its card's heart, the last trade leaves the list's empty card, whose button opens the search.
            compose.waitForApp { compose.onAllNodes(listed).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasTestTag("SavedTradeUnsave")).performClick()
            val searchTradespeople = hasText(session.app.getString(R.string.search_home_search_tradespeople_button_label)) and hasAnyAncestor(hasTestTag("ValmeMexList"))
            compose.waitForApp { compose.onAllNodes(searchTradespeople).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(searchTradespeople).performClick()
            compose.waitForTag("SearchScreen")
        }
    }

    @Test
    fun aSignedOutUsersSavedTradesOfferTheSignIn() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val logIn = hasTestTag("ValmeMexEmptyAction") and hasText(session.app.getString(R.string.btn_login))
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(logIn) }
            compose.onNode(logIn).performClick()
            compose.waitForTag("SignInScreen")
        }
    }

    @Test
    fun signingInFromTheSavedTradesListsLoginListsTheSavedTrades() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val logIn = hasTestTag("ValmeMexEmptyAction") and hasText(session.app.getString(R.string.btn_login))
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(logIn) }
            scenario.redirectToTheApp(session.link("saved-trades").dataString!!)
            val listLogIn = hasText(session.app.getString(R.string.btn_login)) and hasAnyAncestor(hasTestTag("ValmeMexList"))
            compose.waitForApp { compose.onAllNodes(listLogIn).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(listLogIn).performClick()
            val (code, redirectUri) = signInPageAnswer(compose.signInPageOpened())
            scenario.redirectToTheApp("$redirectUri?code=$code")

            val listed = hasText("Bright Spark Electrics") and hasAnyAncestor(hasTestTag("ValmeMexList"))
            compose.waitForApp { compose.onAllNodes(listed).fetchSemanticsNodes().isNotEmpty() }
            // Back on the search home signed out before, its saved trades list the trade too.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("SearchHome")
            compose.waitForApp { shown(saved("Bright Spark Electrics")) }
        }
    }

    private fun unsaveFromTheSavedTrades(scenario: ActivityScenario<MainActivity>, name: String) {
        compose.onNodeWithTag("SearchHome").performScrollToNode(saved(name))
        compose.onNode(saved(name)).performClick()
        toggleSaveOnTheProfile("Saved", "Save")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForTag("SearchHome")
    }
}
