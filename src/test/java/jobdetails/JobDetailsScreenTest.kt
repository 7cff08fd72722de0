package jobdetails

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForApp
import landing.waitForTag
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job details from MainActivity, signed in: tapping the job on the my-jobs tab opens its details
 * (ConfirmationPaymentViewModel's job read from the backend stand-in) and the back arrow returns to
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = session.app

    @Before
    fun start() {
        session.signIn()
    }


    private fun waitFor(text: String) =
        compose.waitForApp { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun tappingTheJobShowsItsDetailsAndBackReturnsToTheList() {
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            waitFor("Kitchen tap is dripping")
            compose.onNodeWithText("Kitchen tap is dripping").performClick()

            compose.waitForTag("JobDetails")
            compose.onNodeWithText("Job details").assertExists()
            compose.onNodeWithText("Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("JobDetailsStatus").assertExists()
            compose.onNodeWithText("REQUESTED").assertExists()

            compose.onNodeWithTag("JobDetailsBack").performClick()
            compose.waitForTag("MyJobsList")
            compose.onNodeWithTag("JobDetailsScreen").assertDoesNotExist()
        }
    }
}
