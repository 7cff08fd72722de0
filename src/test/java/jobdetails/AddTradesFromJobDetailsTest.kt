package jobdetails

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Adding trades to a posted job from its details, through MainActivity: the actions sheet's "add
 * more trades" opens AddTradesContent on AddTradesViewModel from the component
 * with the stand-in's trades of the job's category not on it yet; the ticked trade is added on the
 * stand-in, the main snackbar says so and the details, read again, show it. Opening it tracks its page view;
 * a trade's name opens its profile.
 */
@RunWith(RobolectricTestRunner::class)
class AddTradesFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()


    private fun jobTrades() =
        runBlocking { (session.component.bffApiServiceProvider.get() as BFFApiService).getJobDetails("job-1").trades.map { it.name } }

    @Test
    fun aTradePickedIsAddedAndTheDetailsShowIt() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            compose.openJobAction("Job details add more trades")
            // job-1 is a plumbing job with Flow Right Plumbing on it: Pipe Dreams may still be added.
            compose.waitForTag("AddTradesTrade_1003")
            compose.onNodeWithTag("AddTradesTrade_1001").assertDoesNotExist()
            // Opening the screen tracks its create-job page view.
            compose.waitForApp { session.firehoseRecords().any { "\"global.page_view\"" in it && "JobAddSolmeRia" in it } }

            // The harmless mistake: adding with nothing ticked adds nothing.
            compose.onNodeWithTag("AddTradesTrade_1003").assertIsOff()
            compose.onNodeWithTag("AddTradesSubmit").performScrollTo().performClick()
            compose.waitForIdle()
            compose.onNodeWithTag("AddTradesScreen").assertExists()
            assertEquals(listOf("Flow Right Plumbing"), jobTrades())

            // The trade's name opens its profile; back returns to the list.
            compose.onNodeWithTag("AddTradesTradeProfile_1003").performClick()
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithText("Pipe Dreams").assertExists()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("AddTradesTrade_1003")

            compose.onNodeWithTag("AddTradesTrade_1003").performClick()
            compose.onNodeWithTag("AddTradesTrade_1003").assertIsOn()
            compose.onNodeWithTag("AddTradesSubmit").performScrollTo().performClick()

            // Back on the job's details, read again from the stand-in, with the success message on the main snackbar.
            compose.waitForApp { compose.onAllNodesWithTag("AddTradesScreen").fetchSemanticsNodes().isEmpty() }
            compose.waitForText("1 Add trades success")
            compose.waitForText("Pipe Dreams")
            compose.onNodeWithTag("JobDetailsScreen").assertExists()
            assertEquals(listOf("Flow Right Plumbing", "Pipe Dreams"), jobTrades())
        }
    }
}
