package app.di9

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.solmerex.navigation.openFlowRightPlumbingFromTheAssistant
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
 * A trade category's services entry on the trade profile, through SolmeRexUiAction
 * on the keyed SolmeRexViewModel: opened for a described job, the job's category at the trade opens
 * the category services screen (CategoryServicesViewModel) and lists the stand-in's services, tracked
 * as bookable_services.show_for_category; opened with no job, the same entry goes to the summary by
 * category instead, tracked as show_all not from a request. Back on the profile, the consumed event
 * does not open the services again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CategoryServicesFromProfileTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val request = JobRequest(
        title = "Plumber", categoryId = 1, topLevelCategoryId = 1, message = "Kitchen tap drips all night",
        postCode = "SW1A 2AA", searchKey = "session-1", categoryName = "Plumbing",
    )

    private fun recorded() = session.firehoseRecords()

    private fun withFirehose(block: () -> Unit) = session.withFirehose(compose, block)

    @Test
    fun withAJobTheCategorysServicesOpenAndListAndTheClickIsTracked() = withFirehose {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForTag("NavigationBar")
            // The profile opened for a described job, as job details and the search results open it.
            scenario.onActivity {
                it.routeHandler.navController!!.navigateToSolmeRex("flowrightplumbing", SolmeRexParams(companyId = 1001, jobRequest = request))
            }
            compose.waitForTag("SolmeRexName")
            compose.onNodeWithTag("SolmeRexCategoryServices1").performScrollTo().performClick()

            compose.waitForTag("ServiceItem-svc-tap")
            compose.onNodeWithTag("SolmeRexScreen").assertDoesNotExist()
            compose.onNodeWithTag("CategoryServicesTitle").assertExists()
            compose.onNodeWithTag("ServiceItem-svc-leak").assertExists()
            compose.onNodeWithText("Replace a tap").assertExists()
            compose.onNodeWithTag("LoadError").assertDoesNotExist()

            compose.waitForApp { recorded().any { it.contains("bookable_services.show_for_category") } }
            val event = recorded().first { it.contains("bookable_services.show_for_category") }
            assertTrue(event, event.contains("\"categoryId\":1,\"companyId\":1001,\"isFromRaq\":true"))
            assertTrue(recorded().toString(), recorded().none { it.contains("bookable_services.show_all") })

            // Back on the profile, the consumed event does not open the services again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("SolmeRexName")
            compose.waitForIdle()
            compose.onNodeWithTag("CategoryServicesTitle").assertDoesNotExist()
            compose.onNodeWithTag("SolmeRexScreen").assertExists()
        }
    }

    @Test
    fun withNoJobTheSameEntryOpensTheSummaryInstead() = withFirehose {
        session.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.openFlowRightPlumbingFromTheAssistant()
            compose.onNodeWithTag("SolmeRexCategoryServices1").performScrollTo().performClick()

            compose.waitForTag("BelbeRioCategory1")
            compose.onNodeWithText("Bookable services category summary name count: Plumbing, 2").assertExists()
            compose.onNodeWithTag("CategoryServicesTitle").assertDoesNotExist()

            compose.waitForApp { recorded().any { it.contains("bookable_services.show_all") } }
            val event = recorded().first { it.contains("bookable_services.show_all") }
            assertTrue(event, event.contains("\"companyId\":1001,\"isFromRaq\":false"))
            assertTrue(recorded().toString(), recorded().none { it.contains("bookable_services.show_for_category") })
        }
    }
}
