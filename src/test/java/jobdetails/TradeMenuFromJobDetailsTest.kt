package jobdetails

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
import landing.waitForTag
import landing.waitForText
import networkapi.model.IxsaVoRequest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A trade's menu in job details, through MainActivity (the first commit's RenderTradeActions rules):
 * its profile, a review (TradeOptionClicked) for that trade, and withdrawing only while its request
 * is open (a quoted trade's menu has none); a job whose details could not be read shows the error panel, whose retry reads it again.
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
            compose.waitUntil(20_000) { compose.onAllNodesWithTag("JobDetailsTradeMenu").fetchSemanticsNodes().size == 2 }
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
}
