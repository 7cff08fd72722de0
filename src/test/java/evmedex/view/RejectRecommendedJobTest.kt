package evmedex.view

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.R
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rejecting a recommended job from the search home tab (MainActivity): "Not interested" on the
 * signed-in user's recommendation from the backend stand-in opens the rejection screen on the
 * component's EvmeDexViewModel; Submit waits for a reason, and a rejection with one is tracked with
 * its reason (RecommendedJobsClickedReject: no endpoint takes it) and goes back to the search home,
 * which shows the next recommendation in its place.
 */
@RunWith(RobolectricTestRunner::class)
class RejectRecommendedJobTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun openRejection() {
        compose.waitForText("Plumbing")
        compose.onNodeWithText(session.app.getString(R.string.search_home_recommended_jobs_not_interested_button_content_description)).performClick()
        compose.waitForTag("EvmeDexScreen")
    }

    private fun rejections() = session.firehoseRecords().filter { it.contains("recommended_jobs.reject_click") }

    @Test
    fun aRejectionWithAReasonIsTrackedAndShowsTheNextRecommendation() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openRejection()
            // The harmless mistake: no reason chosen yet, so Submit stays disabled.
            compose.onNodeWithTag("EvmeDexSubmit").assertIsNotEnabled()

            compose.onNodeWithText("Recommended job rejection reason not priority").performClick()
            compose.onNodeWithTag("EvmeDexSubmit").assertIsEnabled().performClick()

            compose.waitForText("Electrical")
            compose.waitForApp { compose.onAllNodes(hasTestTag("EvmeDexScreen")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Plumbing").assertDoesNotExist()
            // Plumbing's recommendation is its category's, id 1.
            compose.waitForApp { rejections().isNotEmpty() }
            val event = rejections().single()
            assertTrue(event, event.contains("\"categoryId\":\"1\",\"reasons\":[\"Recommended job rejection reason not priority\"]"))
        }
    }

    @Test
    fun otherIsSentWithTheUsersOwnText() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openRejection()
            compose.onNodeWithText("Option other").performClick()
            compose.onNodeWithTag("EvmeDexOtherReason").performTextInput("  Already sorted it ")
            compose.onNodeWithTag("EvmeDexSubmit").performClick()

            compose.waitForText("Electrical")
            compose.waitForApp { rejections().isNotEmpty() }
            val event = rejections().single()
            assertTrue(event, event.contains("\"reasons\":[\"Already sorted it\"]"))
        }
    }

    @Test
    fun otherNeedsItsOwnTextAndCancelKeepsTheRecommendation() {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            openRejection()
            compose.onNodeWithText("Option other").performClick()
            // "Other" is refused until the user says what it is.
            compose.onNodeWithTag("EvmeDexSubmit").assertIsNotEnabled()
            compose.onNodeWithTag("EvmeDexOtherReason").performTextInput("Already sorted it")
            compose.onNodeWithTag("EvmeDexSubmit").assertIsEnabled()

            compose.onNodeWithText("Cancel").performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("EvmeDexScreen")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Plumbing").assertExists()
            compose.onNodeWithTag("RecommendedJob").assertExists()
        }
    }
}
