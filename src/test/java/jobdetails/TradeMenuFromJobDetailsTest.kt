package jobdetails

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import networkapi.model.IxsaVoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A trade's menu in job details, through MainActivity (RenderTradeActions' rules):
 * its profile, a review (TradeOptionClicked) for that trade, and withdrawing only while its request
 * is open (a quoted trade's menu has none); a job whose details could not be read shows the error panel, whose retry reads it again.
 * "Call trade" for a trade not on the trade app with a number (enhanced calling: the call
 * screen; any other trade: the phone), and "Booked this trade" for a trade that accepted the request, which books it.
 */
@RunWith(RobolectricTestRunner::class)
class TradeMenuFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    // Opens the menu of job-1's trade at [index] (0: Flow Right Plumbing, quoted; 1: a trade added since).
    private fun openTradeMenu(index: Int) {
        compose.waitForTag("JobDetailsTradeMenu")
        compose.onAllNodesWithTag("JobDetailsTradeMenu")[index].performClick()
        compose.waitForTag("JobDetailsTradeProfile")
    }

    @Test
    fun withdrawFromTheMenuOfATradeWhoseRequestIsOpen() {
        session.signIn()
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1002"))) }
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForApp { compose.onAllNodesWithTag("JobDetailsTradeMenu").fetchSemanticsNodes().size == 2 }
            openTradeMenu(1)
            compose.onNodeWithTag("JobDetailsTradeWithdraw").performClick()
            compose.waitForText("The trade did not respond")
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }

    @Test
    fun theMenusReviewOpensTheFormForThatTrade() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            openTradeMenu(0)
            // The harmless mistake: the quoted trade's request is no longer open, so its menu has no withdraw.
            compose.onNodeWithTag("JobDetailsTradeWithdraw").assertDoesNotExist()
            compose.onNodeWithTag("JobDetailsTradeReview").performClick()

            compose.waitForTag("ReviewTradeName")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }

    @Test
    fun theMenusProfileOpensTheTradesProfile() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            openTradeMenu(0)
            compose.onNodeWithTag("JobDetailsTradeProfile").performClick()

            compose.waitForTag("SolmeRexName")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
        }
    }

    @Test
    fun aFailedLoadShowsTheErrorPanelAndRetryReadsTheJobAgain() {
        session.signIn()
        session.server.jobDetailsRefused = 1
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForTag("ErrorPanel")
            compose.onNodeWithTag("JobDetailsTrade").assertDoesNotExist()

            compose.onNodeWithText("Core action try again").performClick()
            compose.waitForTag("JobDetailsTrade")
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("ErrorPanel").assertDoesNotExist()
        }
    }

    // job-1's Flow Right Plumbing is not on the trade app, has an office number
    // and enhanced calling, so its menu's call opens the call screen (TradeCall).
    @Test
    fun callTradeCallsATradeWithEnhancedCallingOnTheCallScreen() {
        session.signIn()
        // Notifications were allowed before: the one permission request Android lets be pending is the call's.
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(session.app).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        // Binding the call service the manifest declares creates it, as the device does.
        System.setProperty("robolectric.bindRealServices", "true")
        try {
            ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
                openTradeMenu(0)
                compose.onNodeWithText("Call trade").assertExists()
                compose.onNodeWithTag("JobDetailsTradeCall").performClick()

                compose.waitForTag("CallScreen")
                compose.waitForText("Call permissions required")
                compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
            }
        } finally {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    // Pipe Dreams, added to job-1, is not on the trade app and has no enhanced calling, so its
    // menu's call dials its number on the phone once CALL_PHONE is granted (TradeCall).
    @Test
    fun callTradeDialsATradeWithoutEnhancedCalling() {
        session.signIn()
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1003"))) }
        shadowOf(session.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CALL_PHONE)
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForApp { compose.onAllNodesWithTag("JobDetailsTradeMenu").fetchSemanticsNodes().size == 2 }
            openTradeMenu(1)
            compose.onNodeWithTag("JobDetailsTradeCall").performClick()

            val started = mutableListOf<Intent>()
            compose.waitForApp {
                compose.waitForIdle()
                generateSequence { shadowOf(session.app).nextStartedActivity }.forEach { started += it }
                started.any { it.action == Intent.ACTION_CALL }
            }
            assertEquals("tel:01610000003", started.single { it.action == Intent.ACTION_CALL }.data.toString())
            compose.onNodeWithTag("CallScreen").assertDoesNotExist()
            compose.onNodeWithTag("JobDetailsScreen").assertExists()
        }
    }

    @Test
    fun bookedThisTradeBooksTheTradeThatAcceptedTheRequest() = session.withFirehose(compose) {
        session.signIn()
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1002"))) }
        // The trade's side: Bright Spark Electrics accepts the request.
        session.server.acceptRequest("job-1", 1002)
        ActivityScenario.launch<MainActivity>(session.link("jobs/job-1")).use {
            compose.waitForApp { compose.onAllNodesWithTag("JobDetailsTradeMenu").fetchSemanticsNodes().size == 2 }
            openTradeMenu(1)
            // Booked this trade comes first; the trade is on the trade app, so its menu offers no call.
            compose.onAllNodes(hasTestTag("JobDetailsTradeBooked").or(hasTestTag("JobDetailsTradeProfile")))[0].assert(hasTestTag("JobDetailsTradeBooked"))
            compose.onNodeWithTag("JobDetailsTradeCall").assertDoesNotExist()
            compose.onNodeWithText("Booked this trade: Bright Spark Electrics").performClick()

            // The booking opens with this trade chosen: its confirm sheet.
            compose.waitForText("Send review")
            compose.onNodeWithText("8.3").assertExists()
            compose.onNodeWithText("Send").performClick()

            // Back on job details, read again: the trade is booked, and the main snackbar says so.
            compose.waitForTag("JobDetailsScreen")
            compose.waitForText("Job booked")
            compose.waitForText("BOOKED")
            assertEquals("BOOKED", runBlocking { bff.getJobDetails("job-1").trades.single { it.id == 1002L }.status })
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"my_jobs.job_options_mark_as_booked_click\"") } }
            assertTrue(session.firehoseRecords().single { it.contains("\"my_jobs.job_options_mark_as_booked_click\"") }.contains("job-1"))

            // The harmless mistake: the quoted trade never accepted a request (and the job is booked now),
            // so its menu has no Booked this trade.
            openTradeMenu(0)
            compose.onNodeWithTag("JobDetailsTradeBooked").assertDoesNotExist()
        }
    }
}
