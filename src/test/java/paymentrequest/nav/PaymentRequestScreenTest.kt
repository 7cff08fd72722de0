package paymentrequest.nav

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Paying a trade's payment request through MainActivity: job details opens the request on the keyed
 * PaymentRequestViewModel (amounts from the backend stand-in), a discount code is applied (the
 * server's error for an unknown one) and removed through the view model's jobs, Make payment opens
 * the hosted checkout (the billing stand-in), whose result keeps the request open (unpaid) or leads
 * to payment complete (paid by the test) and on to the review form; going on to checkout, the fee and FAQ buttons and the review are tracked.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestScreenTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private fun jobDetails() =
        Intent(Intent.ACTION_VIEW, Uri.parse("${session.app.packageName}://jobs/job-1")).setClass(session.app, MainActivity::class.java)

    private fun openPaymentRequest() {
        compose.waitForTag("JobDetailsPaymentRequest")
        compose.onNodeWithTag("JobDetailsPaymentRequest").performScrollTo().performClick()
        compose.waitForTag("PaymentMakePayment")
    }

    @Test
    fun theRequestShowsTheStandInsAmountsAnInvalidCodeItsErrorAndAValidOneLowersTheTotalUntilRemoved() = session.withFirehose(compose) {
        session.signIn()
        session.withFlag("enableDiscountCode") {
            ActivityScenario.launch<MainActivity>(jobDetails()).use {
                openPaymentRequest()
                compose.onNodeWithText("Flow Right Plumbing").assertIsDisplayed()
                compose.onNodeWithText("£95.00").assertIsDisplayed()
                compose.onNodeWithText("£5.00").assertIsDisplayed()
                compose.onNodeWithText("£100.00").assertIsDisplayed()
                // The code's field is behind its "add a discount code" row; opening it is tracked.
                compose.onNodeWithTag("PaymentDiscountCode").assertDoesNotExist()
                compose.onNodeWithTag("PaymentDiscountToggle").performScrollTo().performClick()
                compose.waitForApp { session.firehoseRecords().any { it.contains("\"discount_voucher.input_revealed\"") } }

                // The harmless mistake: a code the stand-in does not know.
                compose.onNodeWithTag("PaymentDiscountCode").performTextInput("nope")
                compose.onNodeWithTag("PaymentDiscountApply").performScrollTo().performClick()
                compose.waitForText("Coupon NOPE is not valid")
                compose.onNodeWithText("£100.00").assertIsDisplayed()

                // A code the stand-in knows lowers the total; removing it restores it.
                compose.onNodeWithTag("PaymentDiscountCode").performTextReplacement("welcome10")
                compose.onNodeWithTag("PaymentDiscountApply").performScrollTo().performClick()
                compose.waitForText("£90.00")
                compose.onNodeWithText("-£10.00").assertIsDisplayed()
                compose.onNodeWithText("Payment request discount amount: WELCOME10").assertIsDisplayed()
                compose.onNodeWithText("£100.00").assertDoesNotExist()
                compose.onNodeWithTag("PaymentDiscountRemove").performScrollTo().performClick()
                compose.waitForText("£100.00")
                compose.onNodeWithText("£90.00").assertDoesNotExist()
            }
        }
    }

    @Test
    fun anUnpaidCheckoutKeepsTheRequestOpenAndAPaidOneShowsPaymentComplete() = session.withFirehose(compose) {
        session.signIn()
        ActivityScenario.launch<MainActivity>(jobDetails()).use {
            openPaymentRequest()
            compose.onNodeWithTag("PaymentMakePayment").performScrollTo().performClick()
            compose.waitForTag("PaymentCheckoutScreen")
            compose.onNodeWithText("https://pay.example.invalid/pay-1").assertIsDisplayed()
            // Going on to checkout is tracked for the request's job and trade.
            compose.waitForApp {
                session.firehoseRecords().any { it.contains("\"payment_request.proceed_to_payment\"") && it.contains("\"jobId\":\"job-1\"") && it.contains("\"traderId\":1001") }
            }

            // Left without paying: the request stays open and says so.
            compose.onNodeWithTag("PaymentCheckoutDone").performClick()
            compose.waitForTag("PaymentNotCompleted")
            compose.onNodeWithTag("PaymentRequestScreen").assertIsDisplayed()
            compose.onNodeWithTag("PaymentCompleteScreen").assertDoesNotExist()

            // Paid on the provider's page this time.
            compose.onNodeWithTag("PaymentMakePayment").performScrollTo().performClick()
            compose.waitForTag("PaymentCheckoutScreen")
            session.server.markPaid("pay-1")
            compose.onNodeWithTag("PaymentCheckoutDone").performClick()
            compose.waitForText("You paid £100.00 to Flow Right Plumbing")
            compose.onNodeWithTag("PaymentRequestScreen").assertDoesNotExist()
            // Its fee and FAQ buttons report to analytics from the payment confirmation.
            compose.onNodeWithTag("PaymentCompleteServiceFee").performClick()
            compose.onNodeWithTag("PaymentCompleteFaqs").performClick()
            compose.waitForApp {
                val records = session.firehoseRecords().filter { it.contains("\"location\":\"PaymentConfirmation\"") }
                listOf("global.payment_service_fee_details", "global.payment_refunds_faq").all { name -> records.any { it.contains("\"$name\"") } }
            }

            compose.onNodeWithText("Leave a review").performClick()
            compose.waitForTag("ReviewTradeScreen")
            // Tracked from the payment confirmation, for the paid trade and job.
            compose.waitForApp {
                session.firehoseRecords().any { it.contains("\"global.action_trader_leave_review_click\"") && it.contains("\"location\":\"PaymentConfirmation\"") && it.contains("\"jobId\":\"job-1\"") }
            }
        }
    }
}
