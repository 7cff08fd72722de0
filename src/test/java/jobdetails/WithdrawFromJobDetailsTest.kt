package jobdetails

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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
import networkapi.model.IxsaVoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Withdrawing the request from one trade, from the job's details through MainActivity: a trade
 * still requested offers "withdraw request", which opens the withdraw screen on WithdrawViewModel
 * from the component with the stand-in's reasons; confirmed, the trade is withdrawn on the stand-in
 * and the details are read again.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService


    private fun tradeStatuses() =
        runBlocking { bff.getJobDetails("job-1").trades.associate { it.name to it.status } }

    // job-1's own trade has quoted; a trade added to the job is a request still open.
    private fun openWithdraw(shown: String = "The trade did not respond") {
        runBlocking { bff.postAddIxsaVo("job-1", IxsaVoRequest(listOf("1002"))) }
        compose.waitForText("Kitchen tap is dripping")
        compose.onNodeWithText("Kitchen tap is dripping").performClick()
        compose.waitForTag("JobDetailsWithdraw")
        compose.onAllNodesWithTag("JobDetailsWithdraw").assertCountEquals(1)
        compose.onNodeWithTag("JobDetailsWithdraw").performScrollTo().performClick()
        compose.waitForText(shown)
    }

    @Test
    fun aReasonConfirmedWithdrawsTheTradeAndTheDetailsShowIt() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            openWithdraw()
            compose.onNodeWithTag("WithdrawSubmit").assertIsNotEnabled()
            compose.onNodeWithText("The trade did not respond").performClick()
            compose.onNodeWithTag("WithdrawSubmit").performClick()
            // Cancelled first: tracked as declined, with the job and the trade.
            compose.waitForTag("WithdrawCancel")
            compose.onNodeWithTag("WithdrawCancel").performClick()
            compose.waitForApp { session.firehoseRecords().any { it.contains("\"my_jobs.withdraw_request_decline\"") } }
            val decline = session.firehoseRecords().single { it.contains("\"my_jobs.withdraw_request_decline\"") }
            assertTrue(decline, decline.contains("\"jobId\":\"job-1\"") && decline.contains("\"traderId\":1002"))
            compose.onNodeWithTag("WithdrawSubmit").performClick()
            compose.waitForTag("WithdrawConfirm")
            compose.onNodeWithTag("WithdrawConfirm").performClick()

            compose.waitForText("Trade status withdrawn")
            compose.onNodeWithTag("WithdrawRequestScreen").assertDoesNotExist()
            compose.onNodeWithTag("JobDetailsWithdraw").assertDoesNotExist()
            assertEquals(mapOf("Flow Right Plumbing" to "QUOTED", "Bright Spark Electrics" to "WITHDRAWN"), tradeStatuses())
        }
    }

    @Test
    fun anOtherReasonNeedsTheUsersWordsLeavingWithdrawsNothingAndConfirmingSendsThem() {
        session.signIn()
        // The reasons' first load fails: the generic error's texts with their retry, which loads them.
        session.server.withdrawReasonsRefused = 1
        ActivityScenario.launch<MainActivity>(session.link("jobs")).use {
            openWithdraw("Request unknown error")
            compose.onNodeWithText("Something went wrong").assertExists()
            compose.onNodeWithText("Retry").performClick()
            compose.waitForText("The trade did not respond")
            // The harmless mistake: "Other" chosen with only spaces for its words.
            compose.onNodeWithText("Other").performClick()
            compose.waitForTag("WithdrawReasonWords")
            compose.onNodeWithTag("WithdrawReasonWords").performTextInput("   ")
            compose.onNodeWithTag("WithdrawSubmit").assertIsNotEnabled()
            compose.onNodeWithTag("WithdrawReasonWords").performTextInput("Found a neighbour")
            compose.onNodeWithTag("WithdrawSubmit").assertIsEnabled()

            // Back without confirming: the trade keeps its request.
            compose.onNodeWithTag("WithdrawRequestScreen").assertExists()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForTag("JobDetailsWithdraw")
            assertEquals("REQUESTED", tradeStatuses()["Bright Spark Electrics"])

            // Confirmed, "Other" goes with the user's words (the stand-in refuses it without them).
            compose.onNodeWithTag("JobDetailsWithdraw").performScrollTo().performClick()
            compose.waitForText("Other")
            compose.onNodeWithText("Other").performClick()
            compose.waitForTag("WithdrawReasonWords")
            compose.onNodeWithTag("WithdrawReasonWords").performTextInput("Found a neighbour")
            compose.onNodeWithTag("WithdrawSubmit").performClick()
            compose.waitForTag("WithdrawConfirm")
            compose.onNodeWithTag("WithdrawConfirm").performClick()
            compose.waitForText("Trade status withdrawn")
            assertEquals("WITHDRAWN", tradeStatuses()["Bright Spark Electrics"])
        }
    }
}
