package mainnav

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The search home tab started from MainActivity: the landing's first tab is the search home screen
 * (SearchHomeNavGraphBuilder's destination on TradeDetailsViewModel from the component), showing the
 * search bar, the signed-in user's recommended job from the backend stand-in with its reason, and the
 * saved trades.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHomeTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun theSignedInUsersRecommendedJobAndSavedTradesShowOnTheSearchHomeTab() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.onNodeWithText("What do you need help with?").assertExists()
            compose.waitForText("Plumbing")
            compose.onNodeWithTag("RecommendedJob").assertExists()
            compose.onNodeWithText("Winter is coming").assertExists()
            compose.onNodeWithText("Bright Spark Electrics").assertExists()
            // The harmless mistake: the user has opened no trade's profile yet, so the recently
            // viewed section is left out rather than shown empty.
            compose.onNodeWithText("Recently viewed").assertDoesNotExist()
        }
    }
}
