package myjobs

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.di.JobsViewModel
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.waitForApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-jobs tab opened at its "jobs" link from MainActivity: signed in, the backend stand-in's
 * job is listed under Active, and the Completed filter (no completed job) shows the empty state;
 * signed out, the tab asks to sign in and lists nothing, and a re-selection of the tab is handled
 * (its flag lowered) though there is no list to scroll.
 */
@RunWith(RobolectricTestRunner::class)
class MyJobsTabTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val app get() = session.app

    private fun jobsLink() = Intent(Intent.ACTION_VIEW, Uri.parse("${app.packageName}://jobs")).setClass(app, MainActivity::class.java)

    private fun waitFor(text: String) =
        compose.waitForApp { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSignedInUserSeesTheirJobAndTheCompletedFilterIsEmpty() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(jobsLink()).use {
            waitFor("Kitchen tap is dripping")
            compose.onNodeWithText("Plumbing").assertExists()
            compose.onNodeWithText("SW1A 2AA").assertExists()

            // job-1 is REQUESTED: an active job, so the Completed filter has nothing to show.
            compose.onNodeWithText("Completed").performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("MyJobsEmpty")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Kitchen tap is dripping").assertDoesNotExist()

            compose.onNodeWithText("Active").performClick()
            waitFor("Kitchen tap is dripping")
        }
    }

    @Test
    fun aSignedOutUserIsAskedToSignIn() {
        ActivityScenario.launch<MainActivity>(jobsLink()).use {
            compose.waitForApp { compose.onAllNodes(hasTestTag("MyJobsSignedOut")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Sign in to see your jobs").assertExists()
            compose.onNodeWithTag("MyJobsList").assertDoesNotExist()
        }
    }

    @Test
    fun aSignedOutReselectionIsHandled() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var lowered = false
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[JobsViewModel::class.java]
                activity.setContent {
                    MyJobsRoute(viewModel, true, { lowered = true }, null, { _: Nothing -> }, null, { _, _, _ -> })
                }
            }
            compose.waitForApp { compose.onAllNodes(hasTestTag("MyJobsSignedOut")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForApp { lowered }
        }
    }
}
