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
import app.model2.UpdateUserRequest
import com.ralravan.consumer.R
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.host.Connectivity
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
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
 * through the app's BFF service; an anonymous reviewer shows neither date nor counts; a lookup made
 * offline shows the error, and Retry loads it.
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
        compose.waitForApp { texts("ReviewTitle").containsAll(listOf("Good work", "Quick boiler fix")) }
    }

    private fun review(companyId: Long, consumerId: String, title: String, reviewer: Reviewer, categoryId: Int) = runBlocking {
        (session.component.bffApiServiceProvider.get() as BFFApiService).postSelneRio(
            WorkCarriedReviewRequest(
                companyId, consumerId, reviewer.email, title, "The work was done well and on time",
                reviewer, WorkCarriedRating(9, 10, 8), categoryId, categoryId, "2025-01-10", null, true, null, true, null, null, null, null,
            ),
        )
    }

    @Test
    fun aReviewersProfileShowsThatReviewersReviews() {
        session.signIn()
        // The test's data: Alex P (consumer-7), who reviewed Flow Right, reviews Bright Spark too.
        review(1002, "consumer-7", "Tidy rewiring", Reviewer("Alex", "Parker", "SW1A 1AA", "07700900007", "alex@example.invalid"), 2)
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

    @Test
    fun anAnonymousReviewersProfileShowsNeitherTheirDateNorTheirCounts() {
        session.signIn()
        // The signed-in user (Sam T) turns anonymous on their profile and reviews Flow Right.
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).updateUserProfile(UpdateUserRequest(anonymous = true)) }
        review(1001, "consumer-1", "Fixed the tap", Reviewer("Sam", "Taylor", "SW1A 2AA", "07700900001", "sam.taylor@example.invalid"), 1)
        ActivityScenario.launch(MainActivity::class.java).use {
            openFlowRightReviews()
            compose.onNode(hasText("Sam T") and hasClickAction()).performClick()

            compose.waitForTag("ConsumerProfileReviews")
            assertEquals(listOf("Sam T"), texts("ConsumerProfileName"))
            assertEquals(listOf("Fixed the tap"), texts("ConsumerReviewTitle"))
            // The counts show the placeholder and the member-since line is left out.
            val placeholder = session.app.getString(R.string.consumer_profile_anonymous_number_placeholder)
            assertEquals(listOf(placeholder), texts("ConsumerProfileReviewCount"))
            assertEquals(listOf(placeholder), texts("ConsumerProfileTrades"))
            compose.onNodeWithText(session.app.getString(R.string.consumer_profile_member_since_label, "2024-05-01")).assertDoesNotExist()
        }
    }
}
