package app.solmerex.navigation

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A trade's reviews and contact row, opened from its profile in MainActivity (the assistant's
 * suggested trade, the nested SolmeRexNavGraphBuilder graph): all its reviews come from the backend
 * stand-in through the keyed ReviewsViewModel, newest first; a sort reorders them, and the
 * photos-only filter (none of the stand-in's reviews has photos) leaves none. The contact row opens
 * the map with the trade's address, the call screen on the root NavHost and the category choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TradeReviewsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun titles() = compose.onAllNodes(hasTestTag("ReviewTitle")).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString { text -> text.text } }

    private fun waitForTitles(vararg expected: String) =
        compose.waitUntil(20_000) { titles() == expected.toList() }

    @Test
    fun aTradesReviewsShowNewestFirstSortByRatingAndFilterToPhotos() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexAllReviews").performScrollTo().performClick()

            compose.waitForTag("TradeReviews")
            waitForTitles("Good work", "Quick boiler fix")
            compose.onNodeWithText("Trade profile review count: 2").assertExists()
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()

            compose.onNodeWithTag("ReviewsSortHIGHEST_RATED").performClick()
            waitForTitles("Quick boiler fix", "Good work")
            compose.onNodeWithTag("ReviewsSortLOWEST_RATED").performClick()
            waitForTitles("Good work", "Quick boiler fix")

            // The harmless mistake: no review of this trade has photos, so the filter leaves none.
            compose.onNodeWithTag("ReviewsPhotosOnly").performClick()
            compose.waitForTag("TradeReviewsEmpty")
            compose.onNodeWithText("Trade profile review count: 0").assertExists()
            // Taking the filter off brings them back in the chosen order.
            compose.onNodeWithTag("ReviewsPhotosOnly").performClick()
            waitForTitles("Good work", "Quick boiler fix")
        }
    }

    @Test
    fun theContactRowOpensTheMapTheCallScreenAndTheCategoryChoice() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            // The stand-in's trade has no website, so the profile offers none.
            compose.onNodeWithTag("SolmeRexWebsite").assertDoesNotExist()

            compose.onNodeWithTag("SolmeRexMap").performScrollTo().performClick()
            val map = shadowOf(session.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, map.action)
            assertEquals("geo:0,0?q=London", map.data.toString())

            // The trade's one category is chosen for the user: the funnel's category step opens.
            compose.onNodeWithTag("SolmeRexRequestQuote").performScrollTo().performClick()
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
            // Back leaves the funnel to the choice screen below it, which shows the category.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("TelroTro1")
            compose.onNodeWithText("Back").performClick()

            compose.waitForTag("SolmeRexCall")
            // Without the microphone the call screen asks for it and dials nothing.
            shadowOf(session.app).denyPermissions(Manifest.permission.RECORD_AUDIO)
            // Binding the call service the manifest declares creates it, as the device does.
            System.setProperty("robolectric.bindRealServices", "true")
            try {
                compose.onNodeWithTag("SolmeRexCall").performScrollTo().performClick()
                compose.waitForTag("CallScreen")
                compose.waitForText("Call permissions required")
                compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            } finally {
                System.clearProperty("robolectric.bindRealServices")
            }
        }
    }
}
