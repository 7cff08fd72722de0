package jobdetails

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import networkapi.model.PrileNoRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Marking a booked job complete from its details, through MainActivity: the actions sheet's "mark
 * completed" opens CompleteJobScreen on CompleteJobViewModel from the component;
 * the trade and the cost chosen there complete the job on the backend stand-in (the cost recorded
 * in pennies), then the review
 * step skips back to the job's details or opens the review form.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteJobFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService


    // The job the test gives the stand-in: job-1 booked with Flow Right Plumbing (opp-1).
    private fun bookedJob() {
        session.signIn()
        runBlocking { bff.prileNo("job-1", PrileNoRequest("opp-1")) }
    }

    // Job details → actions → mark completed → the trade → a cost → Continue → Confirm.
    private fun completeWithCost(cost: String) {
        compose.openJobAction("Job details mark completed")
        compose.waitForTag("ListContainer")
        compose.onNode(hasText("Flow Right Plumbing") and hasAnyAncestor(hasTestTag("ListContainer"))).performClick()
        compose.waitForTag("LabeledTextField")

        // The harmless mistake: a cost with three decimals is not taken.
        compose.onNodeWithTag("LabeledTextField").performTextInput("12.345")
        compose.onNodeWithTag("LabeledTextField").assert(!hasText("12.345", substring = true))
        compose.onNodeWithTag("LabeledTextField").performTextInput(cost)
        compose.onNodeWithTag("LabeledTextField").assert(hasText(cost))

        compose.onNodeWithText("Continue").performClick()
        compose.waitForTag("ConfirmationConfirm")
        compose.onNodeWithTag("ConfirmationConfirm").performClick()
        compose.waitForText("Leave a review")
    }

    @Test
    fun aBookedJobIsCompletedWithItsTradeAndCostAndSkippingTheReviewShowsItCompleted() {
        bookedJob()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            completeWithCost("120")
            val job = runBlocking { bff.getJobDetails("job-1") }
            assertEquals("COMPLETED", job.status)
            assertEquals("COMPLETED", job.trades.single { it.opportunityId == "opp-1" }.status)
            // The cost entered in pounds is recorded on the job in pennies.
            assertEquals("12000", session.server.jobOf("job-1")["cost"].toString())

            // The main snackbar says the job is completed; it covers Skip while it shows.
            compose.waitForText("Job completed")
            compose.waitForApp { compose.onAllNodesWithText("Job completed").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Skip").performClick()
            compose.waitForText("COMPLETED")
            compose.onNodeWithTag("JobDetailsScreen").assertIsDisplayed()
        }
    }

    @Test
    fun leavingAReviewAfterCompletingOpensTheReviewFormForTheTrade() {
        bookedJob()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            completeWithCost("2,10")
            compose.onNodeWithText("Leave a review").performClick()
            compose.waitForTag("ReviewTradeScreen")
            compose.onNodeWithTag("LabeledTextField").assertDoesNotExist()
            // A decimal comma is taken: 2,10 pounds is recorded as 210 pennies (2.10 as a Float is
            // just under 2.1, so the pennies are rounded, not cut).
            assertEquals("210", session.server.jobOf("job-1")["cost"].toString())
        }
    }
}
