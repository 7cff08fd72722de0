package consumerprofile

import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.solmerex.navigation.openFlowRightPlumbingFromTheAssistant
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import networkapi.model.Reviewer
import networkapi.model.WorkCarriedRating
import networkapi.model.WorkCarriedReviewRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A reviewer's public profile, opened from a trade's reviews in MainActivity (the trade graph's
 * reviews list → the root NavHost's ConsumerProfileScreenRoute) on the keyed ConsumerProfileViewModel:
 * the reviewer's name and reviews, at every trade, from the backend stand-in's stored reviews
 * through the app's BFF service; a lookup made offline shows the error, and Retry loads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ReviewerProfileTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun texts(tag: String) = compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString { text -> text.text } }

    private fun openFlowRightReviews() {
        compose.openFlowRightPlumbingFromTheAssistant()
        compose.onNodeWithTag("SolmeRexAllReviews").performScrollTo().performClick()
        compose.waitUntil(20_000) { texts("ReviewTitle") == listOf("Good work", "Quick boiler fix") }
    }

    @Test
    fun aReviewersProfileShowsThatReviewersReviews() {
        session.signIn()
        // The test's data: Alex P (consumer-7), who reviewed Flow Right, reviews Bright Spark too.
        runBlocking {
            (session.component.bffApiServiceProvider.get() as BFFApiService).postSelneRio(
                WorkCarriedReviewRequest(
                    1002, "consumer-7", "alex@example.invalid", "Tidy rewiring", "Rewired the kitchen and left it tidy",
                    Reviewer("Alex", "Parker", "SW1A 1AA", "07700900007", "alex@example.invalid"),
                    WorkCarriedRating(9, 10, 8), 2, 2, "2025-01-10", null, true, null, true, null, null, null, null,
                ),
            )
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            openFlowRightReviews()
            compose.onNode(hasText("Alex P") and hasClickAction()).performClick()

            compose.waitForTag("ConsumerProfileReviews")
            compose.onNodeWithTag("TradeReviews").assertDoesNotExist()
            assertEquals(listOf("Alex P"), texts("ConsumerProfileName"))
            assertEquals(listOf("2"), texts("ConsumerProfileReviewCount"))
            // Their reviews at both trades, and not Jo K's review of Flow Right.
            assertEquals(listOf("Quick boiler fix", "Tidy rewiring"), texts("ConsumerReviewTitle"))
            assertEquals(listOf("Flow Right Plumbing", "Bright Spark Electrics"), texts("ConsumerReviewTrade"))
            compose.onNodeWithText("Good work").assertDoesNotExist()

            // Back returns to the trade's reviews.
            compose.onNodeWithText("Back").performClick()
            compose.waitForTag("TradeReviews")
        }
    }

    @Test
    fun aProfileLookedUpOfflineShowsTheErrorAndRetryLoadsIt() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openFlowRightReviews()
            // The harmless mistake: the network goes before the reviewer is tapped, so the app's
            // network check sends nothing and the lookup fails as a connection error.
            val connectivity = session.app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            compose.onNode(hasText("Jo K") and hasClickAction()).performClick()

            compose.waitForTag("ConsumerProfileError")
            compose.onNodeWithText("No connection. The profile could not be loaded").assertExists()
            compose.onNodeWithTag("ConsumerProfileName").assertDoesNotExist()

            Connectivity.connect(session.app)
            compose.onNodeWithTag("ConsumerProfileRetry").performClick()
            compose.waitForText("Jo K")
            compose.waitForTag("ConsumerProfileReviews")
            assertEquals(listOf("Good work"), texts("ConsumerReviewTitle"))
            assertEquals(listOf("1"), texts("ConsumerProfileReviewCount"))
        }
    }
}
