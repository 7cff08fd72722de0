package app.solmerex.navigation

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import android.net.ConnectivityManager
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.runBlocking
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import solmerex.navigateToSolmeRex
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A trade's profile opened from MainActivity's search home tab: a saved trade's card opens the trade
 * profile graph nested in the tab (SolmeRexNavGraphBuilder), whose screen on the keyed
 * SolmeRexViewModel loads the trade by id from the backend stand-in; the assistant's suggested
 * trades open it too (saving it adds it to the saved list), and from there the trade's albums and an
 * album's photos, and the review form (SolmeRexLoadHandler, tracked as a
 * leave-review click from the trade profile). An unknown trade shows the unknown error; a profile
 * that cannot load offline shows the connection error, whose retry loads it once online.
 */
@RunWith(RobolectricTestRunner::class)
class TradeProfileTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    @Test
    fun aSavedTradesCardOpensItsProfileWithNameRatingAndSavedState() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.waitForText("Bright Spark Electrics")
            compose.onAllNodesWithText("Bright Spark Electrics")[0].performClick()

            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Bright Spark Electrics")
            // The stand-in's one review of this trade scores 8.3.
            compose.onNodeWithTag("SolmeRexRating").assertTextEquals("8.3 (Trade profile review count: 1)")
            compose.waitForApp { compose.onAllNodes(hasText("Electrical: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The trade is on the user's saved list, so the profile says so; tapping unsaves it.
            compose.onNodeWithTag("SolmeRexSave").assertTextEquals("Saved")
            compose.onNodeWithTag("SolmeRexSave").performClick()
            compose.waitForApp {
                compose.onAllNodes(hasTestTag("SolmeRexSave") and hasText("Save")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aTradeSearchedByItsBusinessNameOpensItsProfile() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.onNodeWithTag("SearchHomeSearchBar").performClick()
            compose.waitForText("Search business")
            compose.onNodeWithText("Search business").performClick()
            compose.onNodeWithTag("SearchField").performTextInput("spark")
            compose.waitForText("Bright Spark Electrics")
            compose.onNode(hasText("Bright Spark Electrics") and hasAnyAncestor(hasTestTag("SearchScreen"))).performClick()

            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Bright Spark Electrics")
        }
    }

    @Test
    fun anAssistantsSuggestedTradeOpensItsProfileAndItsAlbums() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Flow Right Plumbing")
            // Two reviews, 9.7 and 9.3; the trade is not on the user's saved list.
            compose.onNodeWithTag("SolmeRexRating").assertTextEquals("9.5 (Trade profile review count: 2)")
            compose.onNodeWithTag("SolmeRexSave").assertTextEquals("Save")
            // Saving it adds it to the user's saved list on the stand-in, after Bright Spark Electrics.
            compose.onNodeWithTag("SolmeRexSave").performClick()
            compose.waitForApp {
                compose.onAllNodes(hasTestTag("SolmeRexSave") and hasText("Saved")).fetchSemanticsNodes().isNotEmpty()
            }
            assertEquals(listOf(1002L, 1001L), runBlocking { bff.getSavedTradeIds().data.valmeMex })
            // Its one album opens in the album list.
            compose.onNodeWithTag("SolmeRexAlbums").performScrollTo().performClick()
            compose.waitForText("Bathrooms")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            compose.onNodeWithText("1 photos").assertExists()
            // The album opens its photos (GalleryViewModel); Back returns to the list.
            compose.onNodeWithTag("TAG_ALBUMalbum-1").performClick()
            compose.waitForTag("PhotoGalleryScreen")
            compose.waitForTag("TAG_GRID_IMAGEhttps://images.example.invalid/shower.jpg")
            compose.onNodeWithText("Back").performClick()
            compose.waitForTag("AlbumListScreen")
        }
    }

    @Test
    fun anUnknownTradeShowsTheUnknownErrorAndOfflineTheConnectionErrorWhoseRetryLoadsItOnceOnline() {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            // A trade the stand-in does not know: ErrorStateUnknown, no profile.
            scenario.onActivity { it.routeHandler.navController!!.navigateToSolmeRex("nobody", SolmeRexParams(companyId = 9999)) }
            compose.waitForText("Something went wrong")
            compose.onNodeWithText("Request unknown error").assertExists()
            compose.onNodeWithTag("SolmeRexName").assertDoesNotExist()
            // The network loses its internet: the app's clients send nothing (NetworkCheckInterceptor).
            val connectivity = session.app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            scenario.onActivity { it.routeHandler.navController!!.navigateToSolmeRex("flowrightplumbing", SolmeRexParams(companyId = 1001)) }

            compose.waitForText("Connection lost")
            compose.onNodeWithTag("SolmeRexName").assertDoesNotExist()
            Connectivity.connect(session.app)
            compose.onNodeWithText("Retry").performClick()
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexName").assertTextEquals("Flow Right Plumbing")
        }
    }

    @Test
    fun leavingAReviewFromTheProfileOpensTheFormForTheTradeAndIsTracked() = session.withFirehose(compose) {
        session.signIn()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexLeaveReview").performScrollTo().performClick()

            compose.waitForTag("ReviewTradeName")
            compose.onNodeWithTag("ReviewTradeName").assertTextEquals("Flow Right Plumbing")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            val click = { session.firehoseRecords().firstOrNull { it.contains("global.action_trader_leave_review_click") } }
            compose.waitForApp { click() != null }
            assertTrue(click()!!, click()!!.contains("\"location\":\"SolmeRex\"") && click()!!.contains("\"uniqueName\":\"flowrightplumbing\""))
        }
    }
}

/** Asks the assistant about a leaking tap and opens the profile of the plumber it suggests. */
internal fun ComposeTestRule.openFlowRightPlumbingFromTheAssistant() {
    waitForTag("NavigationBar")
    onNode(hasText("Assistant") and hasClickAction()).performClick()
    waitForTag("AssistantInput")
    onNodeWithTag("AssistantInput").performTextInput("My kitchen tap has a leak")
    onNodeWithTag("AssistantSend").performClick()
    waitForText("Flow Right Plumbing")
    onNodeWithTag("AssistantMessages").performScrollToNode(hasText("Flow Right Plumbing"))
    onNodeWithText("Flow Right Plumbing").performClick()
    waitForTag("SolmeRexName")
}
