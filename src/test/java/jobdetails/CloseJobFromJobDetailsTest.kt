package jobdetails

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Closing a job from its details, through MainActivity: the top bar's overflow opens the job's
 * actions sheet (JobActionsMenu), "close the job" opens CloseJobScreen on
 * CloseJobViewModel from the component, and the reasons come from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CloseJobFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()


    private fun jobStatus(jobId: String) =
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getJobDetails(jobId).status }

    private fun openCloseJob() {
        compose.openJobAction("Job details close the job")
        compose.waitForTag("CloseJobReason")
    }

    @Test
    fun aJobIsClosedWithTheReasonChosenAndItsDetailsShowItClosed() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            openCloseJob()
            compose.onNodeWithText("I found someone else").performClick()
            compose.onNodeWithTag("CloseJobContinue").performScrollTo().performClick()
            compose.waitForTag("CloseJobConfirmCard")
            compose.onNodeWithTag("CloseJobConfirm").performScrollTo().performClick()
            // Its message reaches the main snackbar through the screens' snackbar sink (MainContent's LocalChipTokens).
            compose.waitForApp { compose.onAllNodes(hasText("Close a job success") and hasAnyAncestor(hasTestTag("MainSnackbar"))).fetchSemanticsNodes().isNotEmpty() }

            // Back on the job's details, read again from the stand-in.
            compose.waitForText("CANCELLED")
            compose.onNodeWithTag("JobDetailsScreen").assertIsDisplayed()
            compose.onNodeWithTag("CloseJobScreen").assertDoesNotExist()
            assertEquals("CANCELLED", jobStatus("job-1"))
        }
    }

    @Test
    fun continuingWithNoReasonChosenAsksForOneAndAnOtherReasonWithoutWordsIsRefused() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            openCloseJob()
            // The harmless mistake: no reason chosen.
            compose.onNodeWithTag("CloseJobContinue").performScrollTo().performClick()
            compose.waitForTag("CloseJobReasonMissing")
            compose.onNodeWithTag("CloseJobConfirmCard").assertDoesNotExist()

            // "Other" asks for the user's words: confirmed without them, the stand-in refuses it.
            compose.onNodeWithText("Other").performClick()
            compose.onNodeWithTag("CloseJobReasonMissing").assertDoesNotExist()
            compose.onNodeWithTag("CloseJobContinue").performScrollTo().performClick()
            compose.waitForTag("CloseJobConfirmCard")
            // Words typed once the confirm card shows close it, so Confirm never sends older words.
            compose.onNodeWithTag("CloseJobDescription").performTextInput("We moved house")
            compose.onNodeWithTag("CloseJobConfirmCard").assertDoesNotExist()
            compose.onNodeWithTag("CloseJobDescription").performTextClearance()
            compose.onNodeWithTag("CloseJobContinue").performScrollTo().performClick()
            compose.onNodeWithTag("CloseJobConfirm").performScrollTo().performClick()
            compose.waitForTag("CloseJobError")
            assertEquals("REQUESTED", jobStatus("job-1"))

            // Dismissing the error leaves the screen without closing the job.
            compose.onNodeWithText("Close").performClick()
            compose.waitForTag("JobDetailsScreen")
            compose.onNodeWithTag("CloseJobScreen").assertDoesNotExist()
            assertEquals("REQUESTED", jobStatus("job-1"))
        }
    }

    @Test
    fun markingBookedOpensTheBookingAndABookingMadeShowsTheJobBooked() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            compose.openJobAction("Job details mark booked")
            compose.waitForTag("BookTradeItem")
            compose.onNodeWithText("Flow Right Plumbing").performClick()
            compose.waitForText("Send review")

            // The harmless mistake: Back on the booking screen books nothing and shows the job as it was.
            compose.onNodeWithText("Back").performClick()
            compose.waitForTag("JobDetailsScreen")
            assertEquals("REQUESTED", jobStatus("job-1"))

            compose.onNodeWithTag("OverflowMenuButton").performClick()
            compose.waitForText("Job details mark booked")
            compose.onNodeWithText("Job details mark booked").performClick()
            compose.waitForTag("BookTradeItem")
            compose.onNodeWithText("Flow Right Plumbing").performClick()
            compose.waitForText("Send review")
            compose.onNodeWithText("Send").performClick()

            // Back on the job's details, read again from the stand-in.
            compose.waitForText("BOOKED")
            compose.onNodeWithTag("JobDetailsScreen").assertIsDisplayed()
            compose.onNodeWithTag("BookTrade").assertDoesNotExist()
            assertEquals("BOOKED", jobStatus("job-1"))
        }
    }
}
