package app.solmerex.navigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.SCREEN_WAIT_MS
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import kotlinx.coroutines.runBlocking
import networkapi.model.SaveTradeRequest

/**
 * A trade's reviews and contact row, opened from its profile in MainActivity (the assistant's
 * suggested trade, the nested SolmeRexNavGraphBuilder graph; the click tracked): all its reviews come from the backend
 * stand-in through the keyed ReviewsViewModel, newest first; a sort reorders them, and the
 * photos-only filter (none of the stand-in's reviews has photos) and the last 30 days leave none. The contact row opens
 * the map with the trade's address, and the action row (SolmeRexSection) the phone
 * call (or, for a trade with enhanced calling, the call screen on the root NavHost) and the category
 * choice of a trade without bookable services, opened outside the assistant's journey (a saved trade).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TradeReviewsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun titles() = compose.onAllNodes(hasTestTag("ReviewTitle")).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString { text -> text.text } }

    private fun waitForTitles(vararg expected: String) =
        compose.waitForApp { titles() == expected.toList() }

    @Test
    fun aTradesReviewsShowNewestFirstSortByRatingAndFilterToPhotos() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexAllReviews").performScrollTo().performClick()

            compose.waitForTag("TradeReviews")
            waitForTitles("Good work", "Quick boiler fix")
            compose.onNodeWithText("Trade profile review count: 2").assertExists()
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            // The profile's all-reviews click is tracked with the trade's id.
            compose.waitForApp { session.firehoseRecords().any { it.contains("trader_profile.all_reviews_click") } }
            assertTrue(session.firehoseRecords().first { it.contains("trader_profile.all_reviews_click") }.contains("\"traderId\":1001"))

            compose.onNodeWithTag("ReviewsSortHIGHEST_RATED").performClick()
            waitForTitles("Quick boiler fix", "Good work")
            // The sort chosen is tracked with its mode.
            compose.waitForApp { session.firehoseRecords().any { it.contains("all.reviews.sort.changed") && it.contains("\"mode\":\"HighestRated\"") } }
            compose.onNodeWithTag("ReviewsSortLOWEST_RATED").performClick()
            waitForTitles("Good work", "Quick boiler fix")

            // The harmless mistake: no review of this trade has photos, so the filter leaves none.
            compose.onNodeWithTag("ReviewsPhotosOnly").performClick()
            compose.waitForTag("TradeReviewsEmpty")
            compose.onNodeWithText("Trade profile review count: 0").assertExists()
            // The filter chosen is tracked: photos only, no category or date range.
            compose.waitForApp { session.firehoseRecords().any { it.contains("all_reviews.filter_changed") } }
            assertTrue(session.firehoseRecords().first { it.contains("all_reviews.filter_changed") }.contains("\"extraParams\":{\"attachmentsOnly\":{\"filterByAttachments\":true}}"))
            // Taking the filter off brings them back in the chosen order.
            compose.onNodeWithTag("ReviewsPhotosOnly").performClick()
            waitForTitles("Good work", "Quick boiler fix")
            // The filter sheet: the trade's category (the profile hands it on; both reviews
            // are plumbing) and a date range (both are older than 30 days), each tracked with its value.
            compose.onNodeWithTag("ReviewsCategory1").performClick()
            compose.waitForApp { session.firehoseRecords().any { it.contains("all_reviews.filter_changed") && it.contains("\"categoryId\":{\"categoryId\":1}") } }
            waitForTitles("Good work", "Quick boiler fix")
            compose.onNodeWithTag("ReviewsDateRangeLAST_30_DAYS").performClick()
            compose.waitForTag("TradeReviewsEmpty")
            compose.waitForApp { session.firehoseRecords().any { it.contains("all_reviews.filter_changed") && Regex("(?i)last30days").containsMatchIn(it) } }
        }
    }

    @Test
    fun theContactRowOpensTheMapThePhoneCallAndTheCategoryChoice() {
        session.signIn()
        // Notifications were allowed before: the landing asks nothing, and the one request Android
        // lets be pending at a time is left for the call's.
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Pipe Dreams (no bookable services, no enhanced calling) saved, so the search home opens it.
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).postSaveTrade(SaveTradeRequest(1003)) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForTag("SearchHomeSearchBar")
            compose.waitForText("Pipe Dreams")
            compose.onAllNodesWithText("Pipe Dreams")[0].performClick()
            compose.waitForTag("SolmeRexName")

            compose.onNodeWithTag("SolmeRexMap").performScrollTo().performClick()
            val map = shadowOf(session.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, map.action)
            assertEquals("geo:0,0?q=Manchester", map.data.toString())

            // The trade's one category is chosen for the user: the funnel's category step opens.
            compose.onNodeWithText("Request a quote").performScrollTo().performClick()
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
            // Back leaves the funnel to the choice screen below it, which shows the category.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("TelroTro1")
            compose.onNodeWithText("Back").performClick()

            compose.waitForTag("secondaryButtonTag")
            // This trade has no enhanced calling, so TradeCall calls it on the phone. Without
            // CALL_PHONE the permission is asked for and no call is placed.
            shadowOf(session.app).denyPermissions(Manifest.permission.CALL_PHONE)
            compose.onNodeWithTag("secondaryButtonTag").performScrollTo().performClick()
            val asked = compose.waitForStartedActivity { it.asksFor(Manifest.permission.CALL_PHONE) }
            assertTrue(asked.none { it.action == Intent.ACTION_CALL })
            // Granted, the call goes to the trade's number and the profile stays.
            shadowOf(session.app).grantPermissions(Manifest.permission.CALL_PHONE)
            compose.onNodeWithTag("secondaryButtonTag").performClick()
            val call = compose.waitForStartedActivity { it.action == Intent.ACTION_CALL }.last()
            assertEquals("tel:01610000003", call.data.toString())
            compose.onNodeWithTag("CallScreen").assertDoesNotExist()
            compose.onNodeWithTag("SolmeRexScreen").assertExists()
        }
    }

    @Test
    fun aTradeWithEnhancedCallingIsCalledOnTheCallScreen() {
        session.signIn()
        // Notifications were allowed before: the landing asks nothing, and the one request Android
        // lets be pending at a time is left for the call's.
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch(MainActivity::class.java).use {
            // Bright Spark Electrics, a saved trade on the search home tab, has enhanced calling.
            compose.waitForTag("SearchHomeSearchBar")
            compose.waitForText("Bright Spark Electrics")
            compose.onAllNodesWithText("Bright Spark Electrics")[0].performClick()
            compose.waitForTag("secondaryButtonTag")
            // The in-app call needs no CALL_PHONE; without the microphone the call screen asks for
            // it and dials nothing.
            shadowOf(session.app).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
            // Binding the call service the manifest declares creates it, as the device does.
            System.setProperty("robolectric.bindRealServices", "true")
            try {
                compose.onNodeWithTag("secondaryButtonTag").performScrollTo().performClick()
                compose.waitForTag("CallScreen")
                compose.waitForText("Call permissions required")
                compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
                // Only the microphone was asked for; no phone call was started.
                val asked = compose.waitForStartedActivity { it.asksFor(Manifest.permission.RECORD_AUDIO) }
                assertTrue(asked.none { it.action == Intent.ACTION_CALL || it.asksFor(Manifest.permission.CALL_PHONE) })
            } finally {
                System.clearProperty("robolectric.bindRealServices")
            }
        }
    }

    /** The activities the app started (oldest first) until one [matches], which comes last. */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.waitForStartedActivity(matches: (Intent) -> Boolean): List<Intent> {
        val started = mutableListOf<Intent>()
        waitUntil(SCREEN_WAIT_MS) {
            // A granted permission's result is posted to the main looper, which idling runs.
            waitForIdle()
            generateSequence { shadowOf(session.app).nextStartedActivity }.forEach { started += it }
            started.any(matches)
        }
        return started.subList(0, started.indexOfFirst(matches) + 1)
    }

    private fun Intent.asksFor(permission: String) = action == PackageManager.ACTION_REQUEST_PERMISSIONS &&
        getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.contains(permission) == true
}
