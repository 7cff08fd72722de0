package app.prileno.route

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.core.model.job.BookedJobParams
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Booking a job's trade on MainActivity's root NavHost (PrileNoScreenRoute,
 * PrileNoScreen): the job's trades come from the backend stand-in through the keyed BookTradeViewModel;
 * a chosen trade opens the confirm sheet (SelneRio), and sending it marks the job booked
 * on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookTradeTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    @Test
    fun aChosenTradeIsBookedFromTheConfirmSheet() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            scenario.onActivity { it.routeHandler.navController!!.navigate(PrileNoScreenRoute(BookedJobParams("job-1", "Kitchen tap"))) }
            compose.waitForTag("BookTradeItem")
            compose.onNodeWithText("Flow Right Plumbing").performClick()

            // The confirm sheet shows the chosen trade's rating and review count.
            compose.waitForText("Send review")
            compose.onNodeWithText("9.5").assertExists()
            compose.onNodeWithText("(2)").assertExists()

            // The harmless mistake: the first confirm is cancelled (tracked), and nothing is booked.
            compose.onNodeWithText("Cancel").performClick()
            compose.waitForApp { compose.onAllNodesWithText("Send review").fetchSemanticsNodes().isEmpty() }
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"my_jobs.mark_as_booked_cancel_click\"") } }
            assertEquals("REQUESTED", runBlocking { bff.getJobDetails("job-1").status })

            compose.onNodeWithText("Flow Right Plumbing").performClick()
            compose.waitForText("Send review")
            compose.onNodeWithText("Send").performClick()
            compose.waitForApp { runBlocking { bff.getJobDetails("job-1").status } == "BOOKED" }
            compose.onNodeWithText("Send review").assertDoesNotExist()
            // Send is tracked with the job and the chosen trade.
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"my_jobs.mark_as_booked_confirm_click\"") } }
            val confirm = session.firehoseRecords().single { it.contains("\"my_jobs.mark_as_booked_confirm_click\"") }
            assertTrue(confirm, confirm.contains("\"jobId\":\"job-1\"") && confirm.contains("\"traderId\":1001"))
        }
    }

    @Test
    fun tradesThatCannotBeReadOfferARetry() {
        session.signIn()
        session.server.jobDetailsRefused = 1
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            scenario.onActivity { it.routeHandler.navController!!.navigate(PrileNoScreenRoute(BookedJobParams("job-1", "Kitchen tap"))) }
            compose.waitForTag("BookTradeRetry")
            compose.onNodeWithTag("BookTradeRetry").performClick()
            compose.waitForText("Flow Right Plumbing")
        }
    }
}
