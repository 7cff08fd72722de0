package app.solmerex.navigation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solmerex.navigateToSolmeRex

/**
 * A trade's bookable services, opened from its profile in MainActivity (the assistant's suggested
 * trade, the nested trade graph): the profile lists the stand-in's services (tracked as shown); one's
 * details (its opening tracked) come through the keyed ServiceDetailsViewModel and requesting it, with no job described yet, chooses
 * the trade's one category and opens the funnel; the summary by category (BelbeRioSummaryViewModel)
 * requests a category the same way (its opening tracked); a service opened once the backend is gone shows the error.
 * Opened for a described job, "All services" is tracked as from a request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class BookableServicesTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    @Test
    fun aServiceFromTheProfileShowsItsDetailsAndRequestingItOpensTheFunnel() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            // The profile's services are tracked as shown (trackBelbeRioDisplayed), not from a request.
            val shown = { session.firehoseRecords().firstOrNull { it.contains("trade_profile.bookable_services_displayed") } }
            compose.waitForApp { shown() != null }
            assertTrue(shown()!!, shown()!!.contains("\"companyId\":1001,\"isFromRaq\":false"))
            compose.onNodeWithTag("SolmeRexServicesvc-leak").performScrollTo().assertExists()
            compose.onNodeWithTag("SolmeRexServicesvc-tap").performScrollTo().performClick()
            // Opening it is tracked with the service's id and version.
            val details = { session.firehoseRecords().firstOrNull { it.contains("bookable_services.show_details") } }
            compose.waitForApp { details() != null }
            assertTrue(details()!!, details()!!.contains("\"companyId\":1001,\"isFromRaq\":false,\"serviceId\":\"svc-tap\",\"serviceVersionId\":\"svc-tap-v1\""))

            compose.waitForTag("ServiceDetailsContinue")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            compose.onNodeWithText("Remove the old tap and fit a new one.").assertExists()
            compose.onNodeWithText("GBP 95.00 ", substring = true).assertExists()
            compose.onNodeWithText("Bookable services excluded: Specialist parts").assertExists()

            // The trade's one category is chosen for the user: the funnel's category step opens.
            compose.onNodeWithTag("ServiceDetailsContinue").performScrollTo().performClick()
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
        }
    }

    @Test
    fun theSummaryListsTheCategoriesAndRequestingOneOpensTheFunnel() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexAllServices").performScrollTo().performClick()

            compose.waitForTag("BelbeRioCategory1")
            compose.onNodeWithText("Bookable services category summary name count: Plumbing, 2").assertExists()
            compose.onNodeWithText("Replace a tap, Find a leak").assertExists()
            compose.onNodeWithTag("BelbeRioEmpty").assertDoesNotExist()
            // Book online (SolmeRexLoadHandler) tracks the summary shown.
            compose.waitForApp { session.firehoseRecords().any { it.contains("bookable_services.show_all") } }
            assertTrue(session.firehoseRecords().first { it.contains("bookable_services.show_all") }.contains("\"companyId\":1001,\"isFromRaq\":false"))

            compose.onNodeWithTag("BelbeRioCategory1").performClick()
            compose.waitForTag("ValroRixScreen")
            compose.waitForText("What do you need a plumber for?")
        }
    }

    @Test
    fun openedForAJobAllServicesIsTrackedAsFromARequest() = session.withFirehose(compose) {
        val request = JobRequest(title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Tap drips", postCode = "SW1A 2AA", searchKey = "s-1", categoryName = "Plumbing")
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            scenario.onActivity { it.routeHandler.navController!!.navigateToSolmeRex("flowrightplumbing", SolmeRexParams(companyId = 1001, jobRequest = request)) }
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexAllServices").performScrollTo().performClick()
            val showAll = { session.firehoseRecords().firstOrNull { it.contains("bookable_services.show_all") } }
            compose.waitForApp { showAll() != null }
            assertTrue(showAll()!!, showAll()!!.contains("\"companyId\":1001,\"isFromRaq\":true"))
        }
    }

    @Test
    fun aServiceOpenedWithTheBackendGoneShowsTheErrorAndNoRequest() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            session.server.stop()
            compose.onNodeWithTag("SolmeRexServicesvc-tap").performScrollTo().performClick()

            compose.waitForTag("ServiceDetailsError")
            compose.onNodeWithTag("ServiceDetailsName").assertExists()
            compose.onNodeWithText("Replace a tap").assertExists()
            compose.onNodeWithTag("ServiceDetailsContinue").assertDoesNotExist()
        }
    }
}
