package jobdetails

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.webView
import model.request.BookableServiceRequest
import model.request.ChannelState
import model.request.CreateJobRequest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import webbridge.ScriptBridge

/**
 * The job payment web page (BrisaRo) through MainActivity: job details of a job booked through a
 * bookable service that takes a card check opens the page on the keyed JobPaymentWebViewModel. The
 * page (Robolectric's WebView runs no script) is driven as its script would: it calls the bridge
 * the app gave it, is handed the user's token, posts its Confirm to the backend stand-in with it and
 * tells the app to close with the outcome, which is logged (the analytics stream); job details then
 * reads the job again. A job whose service is paid upfront opens the page of its payment request.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BrisaRoFromJobDetailsTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    private fun jobDetails(jobId: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("${session.app.packageName}://jobs/$jobId")).setClass(session.app, MainActivity::class.java)

    // The job the test gives the stand-in: a fuse box replacement (its service takes a card check),
    // or a leak found by Flow Right Plumbing (its service is paid upfront).
    private fun serviceJob(description: String, categoryId: Int, serviceId: String, versionId: String): String = runBlocking {
        session.signIn()
        val address = bff.retrieveAddress(bff.searchByPostcode("SW1A 2AA").first().id)
        bff.createJob(
            CreateJobRequest(description, categoryId, address.postcode, address, preferredStart = ChannelState("asap"), service = BookableServiceRequest(serviceId, versionId)),
        ).id
    }

    private fun cardCheckJob(): String = serviceJob("New fuse box", 2, "svc-fuse", "svc-fuse-v1")

    private fun recorded(name: String) = session.firehoseRecords().filter { it.contains("\"$name\"") }

    // Job details → Secure (or Confirm) booking → the page, which asks for the token; the token it was handed.
    private fun ActivityScenario<MainActivity>.openPage(pagePath: String, title: String = "Secure booking", open: () -> Unit = {
        compose.waitForTag("JobDetailsConfirmBooking")
        compose.onNodeWithTag("JobDetailsConfirmBooking").performScrollTo().performClick()
    }): Pair<ScriptBridge, String> {
        open()
        compose.waitForTag("BrisaRoWebView")
        compose.onNodeWithText(title).assertIsDisplayed()
        val page = shadowOf(webView())
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.endsWith("/$pagePath?fromMobileApp=true"))
        val bridge = page.getJavascriptInterface("AndroidBridge") as ScriptBridge

        // The harmless mistake: a message the bridge cannot read is only logged.
        bridge.postMessage("not json")
        bridge.postMessage("""{"method":"updateToken","params":{}}""")
        compose.waitForApp { shadowOf(webView()).lastEvaluatedJavascript?.startsWith("window.dispatchMessage(") == true }
        compose.onNodeWithTag("BrisaRoLoading").assertDoesNotExist()
        val token = shadowOf(webView()).lastEvaluatedJavascript.substringAfter("(\"").substringBefore("\")")
        return bridge to token
    }

    // What the page's Confirm posts: the card check or the payment, with the token it was handed.
    private fun confirmOnPage(pagePath: String, token: String): Int =
        OkHttpClient().newCall(
            Request.Builder().url("${session.server.baseUrl}$pagePath")
                .header("Authorization", "Bearer $token").post(ByteArray(0).toRequestBody()).build(),
        ).execute().use { it.code }

    @Test
    fun aCardCheckDoneOnThePageShowsTheJobDetailsReadAgain() = session.withFirehose(compose) {
        val jobId = cardCheckJob()
        ActivityScenario.launch<MainActivity>(jobDetails(jobId)).use { scenario ->
            val (bridge, token) = scenario.openPage("jobs/$jobId/active-card-check")
            assertEquals(200, confirmOnPage("jobs/$jobId/active-card-check", token))
            bridge.postMessage("""{"method":"close","params":{"checkSuccess":true}}""")

            compose.waitForTag("JobDetails")
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("JobDetailsConfirmBooking")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("BrisaRoScreen").assertDoesNotExist()
            assertTrue(runBlocking { bff.getJobDetails(jobId).activeCardCheckComplete })
            compose.waitForApp { recorded("active_card_check.success").isNotEmpty() }
            assertTrue(recorded("active_card_check.success").single().contains(jobId))
        }
    }

    // A card check: the trade accepts the service; its message in the job's chat asks to secure the booking.
    @Test
    fun aCardCheckAskedInTheChatOpensThePageAndIsAnsweredThere() = session.withFirehose(compose) {
        val jobId = cardCheckJob()
        session.server.acceptRequest(jobId, 1002)
        val channelId = runBlocking { bff.getJobDetails(jobId) }.trades.single().channelId!!
        ActivityScenario.launch<MainActivity>(session.link("conversation/$channelId")).use { scenario ->
            val (bridge, token) = scenario.openPage("jobs/$jobId/active-card-check") {
                compose.waitForTag("SecureBooking:$jobId")
                compose.onNodeWithTag("MessageList").performScrollToNode(androidx.compose.ui.test.hasTestTag("SecureBooking:$jobId"))
                // Shown with its button, the card's view is recorded for the job.
                compose.waitUntil(10_000) { recorded("secure_booking_cta.view").isNotEmpty() }
                assertTrue(recorded("secure_booking_cta.view").all { it.contains(jobId) && it.contains("\"chat\"", ignoreCase = true) })
                compose.onNodeWithTag("SecureBooking:$jobId").performClick()
            }
            compose.waitForApp { recorded("secure_booking_cta.click").isNotEmpty() }
            assertTrue(recorded("secure_booking_cta.click").single().contains(jobId))
            assertEquals(200, confirmOnPage("jobs/$jobId/active-card-check", token))
            bridge.postMessage("""{"method":"close","params":{"checkSuccess":true}}""")

            // Back in the conversation: the request is answered by the card check's completion.
            compose.waitForTag("PaymentConfirmation:$jobId")
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("SecureBooking:$jobId")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("TradeAcceptedService:$jobId").assertExists()
        }
    }

    @Test
    fun aRefusedCardCheckClosesThePageAndTheBookingStaysToConfirm() = session.withFirehose(compose) {
        val jobId = cardCheckJob()
        ActivityScenario.launch<MainActivity>(jobDetails(jobId)).use { scenario ->
            val (bridge, _) = scenario.openPage("jobs/$jobId/active-card-check")
            // The page's Confirm with a token the stand-in did not issue is refused; the page closes unsuccessful.
            assertEquals(401, confirmOnPage("jobs/$jobId/active-card-check", "forged"))
            bridge.postMessage("""{"method":"close","params":{"checkSuccess":false}}""")

            compose.waitForTag("JobDetailsConfirmBooking")
            compose.onNodeWithTag("BrisaRoScreen").assertDoesNotExist()
            compose.onNodeWithText("Secure booking").assertIsDisplayed()
            compose.waitForApp { recorded("active_card_check.failure").isNotEmpty() }
            assertTrue(recorded("active_card_check.success").isEmpty())

            // Opened again and left by its back arrow, the booking still waits.
            compose.onNodeWithTag("JobDetailsConfirmBooking").performScrollTo().performClick()
            compose.waitForTag("BrisaRoScreen")
            compose.onNodeWithTag("BrisaRoBack").performClick()
            compose.waitForTag("JobDetailsConfirmBooking")
            assertTrue(!runBlocking { bff.getJobDetails(jobId).activeCardCheckComplete })
        }
    }

    @Test
    fun anUpfrontPaymentPaidOnThePageShowsTheJobDetailsReadAgain() = session.withFirehose(compose) {
        val jobId = serviceJob("Leak under the bath", 1, "svc-leak", "svc-leak-v2")
        // The trade asks for the booking's payment (the trade's side, played here).
        val paymentId = session.server.requestPayment(jobId, 1001, 120.0)
        ActivityScenario.launch<MainActivity>(jobDetails(jobId)).use { scenario ->
            // The upfront payment is confirmed on the page, not offered as a payment request.
            compose.waitForTag("JobDetailsConfirmBooking")
            compose.onNodeWithTag("JobDetailsPaymentRequest").assertDoesNotExist()
            val (bridge, token) = scenario.openPage("jobs/$jobId/pay/$paymentId", title = "Confirm booking")
            assertEquals(200, confirmOnPage("jobs/$jobId/pay/$paymentId", token))
            bridge.postMessage("""{"method":"close","params":{"checkSuccess":true}}""")

            compose.waitForTag("JobDetails")
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("JobDetailsConfirmBooking")).fetchSemanticsNodes().isEmpty() }
            assertEquals("PAID", runBlocking { bff.getJobDetails(jobId).paymentRequests!!.single().status })
            compose.waitForApp { recorded("upfront_payment.success").isNotEmpty() }
            val event = recorded("upfront_payment.success").single()
            assertTrue(event, event.contains(jobId) && event.contains(paymentId))
        }
    }

    @Test
    fun aPaymentCompletedShowsTheJobDetailsReadAgain() {
        session.signIn()
        ActivityScenario.launch<MainActivity>(jobDetails("job-1")).use {
            compose.waitForTag("JobDetailsPaymentRequest")
            compose.onNodeWithTag("JobDetailsPaymentRequest").performScrollTo().performClick()
            compose.waitForTag("PaymentMakePayment")
            compose.onNodeWithTag("PaymentMakePayment").performScrollTo().performClick()
            compose.waitForTag("PaymentCheckoutScreen")
            session.server.markPaid("pay-1")
            compose.onNodeWithTag("PaymentCheckoutDone").performClick()
            compose.waitForTag("PaymentCompleteTitle")

            // Closing payment complete goes back to job details, whose payment request is now paid.
            compose.onNodeWithContentDescription("Close").performClick()
            compose.waitForTag("JobDetails")
            compose.waitForApp { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("JobDetailsPaymentRequest")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
