package mainnav

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Re-selecting a tab of the main landing from MainActivity, as the bar item click
 * (app.navigation6.NavigationItemClick) decides: on a screen deeper in the tab's graph the tab's
 * start route opens again (TopLevelNavigationKt.navigateToTopLevel); on the start screen the tab's
 * reselection flag (TabReselectionHandler) is raised for the screen to scroll back to its top and lower it.
 */
@RunWith(RobolectricTestRunner::class)
// A short screen, so that the tabs' start screens scroll.
@Config(qualifiers = "w360dp-h360dp")
class TabReselectionTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun tab(label: String) = compose.onNode(hasText(label) and hasClickAction())

    @Test
    fun searchHomeReselectedOnATradesProfileShowsItsStartAndOnItsStartScrollsToTheTop() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.waitForTag("RecommendedJob")
            compose.onNodeWithTag("SearchHome").performScrollToNode(hasText("Bright Spark Electrics"))
            compose.onAllNodesWithText("Bright Spark Electrics")[0].performClick()
            compose.waitForTag("SolmeRexName")

            tab("Bottom nav search").performClick()
            compose.waitForTag("SearchHomeSearchBar")
            compose.onNodeWithTag("SolmeRexName").assertDoesNotExist()

            // On its start the tab is scrolled down, then re-selected: the search bar comes back.
            compose.waitForTag("RecommendedJob")
            compose.onNodeWithTag("SearchHome").performScrollToNode(hasText("Bright Spark Electrics"))
            compose.waitForApp { !displayed(hasTestTag("SearchHomeSearchBar")) }
            tab("Bottom nav search").performClick()
            compose.waitForApp { displayed(hasTestTag("SearchHomeSearchBar")) }
        }
    }

    @Test
    fun profileReselectedOnTheAccountShowsTheProfileAndOnTheProfileScrollsToTheTop() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("NavigationBar")
            tab("Bottom nav profile").performClick()
            compose.waitForTag("ProfileScreen")
            compose.waitForText("Account")
            compose.onNodeWithText("Account").performClick()
            compose.waitForTag("AccountScreen")

            tab("Bottom nav profile").performClick()
            compose.waitForTag("ProfileScreen")
            compose.onNodeWithTag("AccountScreen").assertDoesNotExist()

            // The user's name is scrolled out of view; re-selecting the tab on its start brings it back.
            compose.waitForText("Sam T")
            compose.onNodeWithText("Sign out").performScrollTo()
            compose.waitForApp { !displayed(hasText("Sam T")) }
            tab("Bottom nav profile").performClick()
            compose.waitForApp { displayed(hasText("Sam T")) }
        }
    }

    private fun displayed(matcher: SemanticsMatcher) =
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() && runCatching { compose.onNode(matcher).assertIsDisplayed() }.isSuccess
}
