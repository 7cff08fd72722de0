/*
 * Drives the conversation screen under Robolectric with Compose tests. Each test seeds a Stream
 * channel with one plain trade message plus messages whose extra data carries a smart-message map
 * or JSON string, then checks that each kind renders its tagged card and that the card's buttons
 * reach session.server through the BFF. The flow is always the same: open seeds and opens the
 * channel, showCard waits for the card and scrolls to it, and tap or a direct click acts on it.
 * Results are read from server state, started intents or firehose records. Several tests then
 * reopen the same channel to check that the server's changes were written back into its messages.
 */
package app.poll.ui

import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsEnabled
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assert
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Message
import java.time.Instant
import java.util.Date
import jobdetails.completedBooking
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.jobOneTrade
import landing.openJobOneConversation
import landing.reopenConversation
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import landing.webView
import androidx.compose.ui.test.hasClickAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The trade's smart messages in the conversation: a Stream message whose custom
 * data holds a smart message shows its card, and the card's answers go to the backend stand-in
 * through the BFF (job-1's trade, Flow Right Plumbing, in a channel naming the job).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SmartMessageCardsTest {

    /**
     * Order 0 makes the session rule the outer one, so its setup runs before the compose rule's
     * and its teardown after it.
     */
    @get:Rule(order = 0) val session = AppSession()
    /**
     * The empty rule launches no activity; the content it inspects comes from the ActivityScenario
     * that open returns.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * Every seeded message is sent by this user, so each card is shown as coming from the trade.
     */
    private val trade = jobOneTrade

    /**
     * Builds the channel's messages: first a plain message "<id>-m0", then one message per pair,
     * with text "Smart message" and the pair's data under SMART_MESSAGE_KEY in extraData. For
     * example, open("quote-1", "quote-1-m1" to quote) seeds quote-1-m0 and then quote-1-m1. jobId
     * comes after the vararg, so callers must pass it by name; it defaults to job-1.
     */
    private fun open(id: String, vararg smartMessages: Pair<String, Any>, jobId: String = "job-1"): ActivityScenario<MainActivity> =
        session.openJobOneConversation(compose, id, listOf(Message(id = "$id-m0", text = "Happy to help", user = trade, createdAt = Date())) +
            smartMessages.map { (messageId, data) ->
                Message(id = messageId, text = "Smart message", user = trade, createdAt = Date(), extraData = mapOf(SMART_MESSAGE_KEY to data))
            }, jobId)

    /**
     * Builds a proposed appointment with two proposed alternatives, alt-1 and alt-2, each with an
     * ISO-8601 UTC start and end. The type value is the full SmartMessage class name, which is
     * what selects the card kind.
     */
    private fun appointment(appointmentId: String) = mapOf(
        "type" to "com.ralravan.consumer.core.model.chat.SmartMessage.AppointmentMessage",
        "appointmentId" to appointmentId,
        "appointment" to mapOf(
            "id" to appointmentId, "title" to "Boiler service", "status" to "PROPOSED",
            "alternatives" to listOf(
                mapOf("id" to "alt-1", "status" to "PROPOSED", "start" to "2026-12-20T09:00:00Z", "end" to "2026-12-20T10:00:00Z"),
                mapOf("id" to "alt-2", "status" to "PROPOSED", "start" to "2026-12-21T13:00:00Z", "end" to "2026-12-21T14:00:00Z"),
            ),
        ),
    )

    /**
     * The card may be built lazily and sit off screen, so the test first waits for its tag to
     * appear and then scrolls the list to it before anything is clicked.
     */
    private fun showCard(tag: String) {
        // Polls for the count of matching nodes rather than asserting on one node, so it only
        // waits until the tag is present.
        compose.waitForApp { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }
        // performScrollToNode fails when no list item matches, which is why the wait comes first.
        compose.onNodeWithTag("MessageList").performScrollToNode(hasTestTag(tag))
    }

    @Test
    fun anAcceptedAppointmentTimeIsKeptByTheBackendAndAddedToTheCalendar() {
        // appt-1 exists on the server, unlike appt-9 in the refusal test, so this accept succeeds.
        open("appointment-1", "appointment-1-m1" to appointment("appt-1")).use {
            // The card tag carries the appointment id from the message's appointmentId.
            showCard("Appointment:appt-1")
            // The trade's plain message (open waits for it) stays a message; the smart one is a card, not its text.
            compose.onNodeWithText("Smart message").assertDoesNotExist()
            // The calendar button only appears once a time is accepted.
            compose.onNodeWithTag("AddToCalendar").assertDoesNotExist()

            // Accepting the second alternative rather than the first shows that the chosen
            // alternative's id is what gets stored and what later supplies the calendar times.
            compose.onNodeWithTag("AcceptTime:alt-2").performClick()
            compose.waitForTag("AppointmentConfirmed")
            // appointmentOf returns JSON values whose toString keeps the quotes, hence
            // "\"ACCEPTED\"" and "\"alt-2\"" below.
            val stored = session.server.appointmentOf("appt-1")
            assertEquals("\"ACCEPTED\"", stored["status"].toString())
            assertEquals("\"alt-2\"", stored["acceptedAlternativeId"].toString())
            // Once a time is accepted, the other offered time is no longer shown.
            compose.onNodeWithTag("AcceptTime:alt-1").assertDoesNotExist()

            val app = session.app
            // Clears the activities started so far, so that the next started activity can only be
            // the calendar insert.
            shadowOf(app).clearNextStartedActivities()
            compose.onNodeWithTag("AddToCalendar").performClick()
            // The intent is started asynchronously, so the test waits until one is queued;
            // nextStartedActivity below then takes it off the queue.
            compose.waitForApp { shadowOf(app).peekNextStartedActivity() != null }
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_INSERT, intent.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
            // The title joins the appointment's title "Boiler service" and the trade's name with "
            // with ".
            assertEquals("Boiler service with Flow Right Plumbing", intent.getStringExtra(CalendarContract.Events.TITLE))
            // The begin and end extras are alt-2's start and end converted to epoch milliseconds.
            // Reading with a default of 0 makes a missing extra fail the check.
            assertEquals(Instant.parse("2026-12-21T13:00:00Z").toEpochMilli(), intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
            assertEquals(Instant.parse("2026-12-21T14:00:00Z").toEpochMilli(), intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        }
        // Reopened: the stand-in updated the card (its nextMessageId) and posted the accepted appointment after it.
        session.reopenConversation(compose, "appointment-1").use {
            // Nothing new is seeded on reopen, so the TimeAccepted card can only come from the
            // server having updated the channel's messages.
            showCard("TimeAccepted:appt-1")
            compose.waitForTag("AppointmentConfirmed")
            compose.onNodeWithTag("AcceptTime:alt-1").assertDoesNotExist()
        }
    }

    @Test
    fun aQuoteIsAcceptedOnTheJobAndItsCardSaysSo() {
        // The quote as JSON text in the custom data (the other form the client may hand over).
        val quote = """{"type":"com.ralravan.consumer.core.model.chat.SmartMessage.QuoteMessage",
            "quote":{"id":"quote-1","title":"Kitchen tap","status":"SENT","cardType":"QUOTE","total":95.0}}"""
        // Here the smart message is handed over as a JSON string rather than a map, and the card
        // is still decoded from it.
        open("quote-1", "quote-1-m1" to quote).use {
            showCard("Quote:quote-1")
            // A total of 95.0 is shown as pounds with two decimals.
            compose.onNodeWithText("Quote total £95.00").assertExists()
            compose.onNodeWithTag("AcceptQuote:quote-1").performClick()
            compose.waitForTag("QuoteAccepted:quote-1")
            // Accepting changes the quote's status on the server, not only on the card.
            assertEquals("\"ACCEPTED\"", session.server.quoteOf("quote-1")["status"].toString())
            // An accepted quote no longer offers a decline.
            compose.onNodeWithTag("DeclineQuote:quote-1").assertDoesNotExist()
        }
        // Reopened: the quote's status on the chat's message is ACCEPTED.
        session.reopenConversation(compose, "quote-1").use {
            // On reopen, the accepted state is read back from the channel's stored message.
            showCard("QuoteAccepted:quote-1")
            compose.onNodeWithTag("AcceptQuote:quote-1").assertDoesNotExist()
        }
    }

    @Test
    fun anAcceptTheBackendRefusesShowsTheErrorAndKeepsTheTimesOffered() = session.withFirehose(compose) {
        // appt-9 is not on the stand-in: the BFF answers 404.
        open("appointment-2", "appointment-2-m1" to appointment("appt-9")).use {
            // appt-9 is unknown to the server, so every answer on this card fails.
            showCard("Appointment:appt-9")
            // The failed accept raises the conversation alert with the generic error text.
            compose.onNodeWithTag("AcceptTime:alt-1").performClick()
            compose.waitForTag("ConversationAlert")
            compose.onNodeWithText("This can't be done right now. Please try again.").assertExists()
            compose.onNodeWithText("OK").performClick()
            // A failed accept leaves the offered times in place, so the user can try again.
            compose.onNodeWithTag("AcceptTime:alt-1").assertExists()
            compose.onNodeWithTag("AppointmentConfirmed").assertDoesNotExist()
            // Asking for other times is refused too, but it was tracked before it was sent.
            compose.waitForApp { compose.onAllNodes(hasTestTag("ConversationAlert")).fetchSemanticsNodes().isEmpty() }
            // tap is used because the quick actions have appeared by now and have moved the list.
            tap("OtherTimes:appt-9")
            compose.waitForTag("ConversationAlert")
            // The firehose record appears even though the request fails, which shows that tracking
            // happens before the call is sent.
            compose.waitForApp { recorded("chat.schedule_request_different_times").isNotEmpty() }
            // A refused request shows no confirmation.
            compose.onNodeWithTag("OtherTimesAsked:appt-9").assertDoesNotExist()
        }
    }

    @Test
    fun aSmartMessageOfAnUnknownKindShowsAsAPlainMessage() {
        // The type names no SmartMessage kind the client knows.
        val unknown = mapOf("type" to "com.ralravan.consumer.core.model.chat.SmartMessage.SomethingNewMessage", "id" to "x-1")
        // A known kind missing its required field is shown the same way.
        val broken = mapOf("type" to "com.ralravan.consumer.core.model.chat.SmartMessage.QuoteMessage")
        open("unknown-1", "unknown-1-m1" to unknown, "unknown-1-m2" to broken).use {
            // The tag is searched in the unmerged tree, where a tag on a node merged into its
            // parent's semantics can still be found; finding it means both messages were shown as
            // plain messages.
            compose.waitForTag("Message:unknown-1-m1", useUnmergedTree = true)
            compose.waitForTag("Message:unknown-1-m2", useUnmergedTree = true)
            // The broken QuoteMessage has no quote, so no quote card is drawn for it.
            compose.onNodeWithTag("Quote:quote-1").assertDoesNotExist()
        }
    }

    @Test
    fun aPaymentRequestsReviewAndPayOpensThePaymentRequest() {
        // The amount is a value-and-currency map, and the due date is an ISO-8601 UTC instant.
        val payment = mapOf(
            "type" to "com.ralravan.consumer.core.model.chat.SmartMessage.PaymentMessage",
            "paymentRequest" to mapOf(
                "id" to "pay-1", "status" to "REQUESTED", "amount" to mapOf("value" to 100.0, "currency" to "GBP"),
                "dueDate" to "2026-12-31T00:00:00Z", "reference" to "PR-0001", "description" to "Replace kitchen tap",
            ),
        )
        open("payment-1", "payment-1-m1" to payment).use {
            showCard("Payment:pay-1")
            // Review and pay moves away from the conversation to the payment screen.
            compose.onNodeWithTag("ReviewAndPay:pay-1").performClick()
            compose.waitForTag("PaymentMakePayment")
        }
        // Paid with the provider: reopened, the request's card shows it paid, with nothing to review.
        session.server.markPaid("pay-1")
        // The payment is marked paid on the server before the reopen, so the paid card can only
        // come from the server's state.
        session.reopenConversation(compose, "payment-1").use {
            // A paid request shows its paid card and no longer offers review and pay.
            showCard("PaymentPaid:pay-1")
            compose.onNodeWithTag("ReviewAndPay:pay-1").assertDoesNotExist()
        }
    }

    @Test
    fun aReviewRequestsLeaveAReviewOpensTheReviewFormOnTheTradeAndJob() {
        // A review request carries only its url and no id of its own.
        val request = mapOf(
            "type" to "com.ralravan.consumer.core.model.chat.SmartMessage.ReviewRequestedMessage",
            "reviewRequest" to mapOf("url" to "https://reviews.example.invalid/flow-right"),
        )
        open("review-1", "review-1-m1" to request).use {
            // Because the request has no id, the review card is tagged with its message id.
            showCard("ReviewRequest:review-1-m1")
            // The trade and its job are loaded (its quick actions show).
            compose.waitForTag("QuickAction:ShareAddress")
            compose.onNodeWithTag("LeaveReview:review-1-m1").performClick()
            // The review form opens only once the trade and job are known, which is why the quick
            // actions are waited for first.
            compose.waitForTag("ReviewTradeScreen")
        }
    }

    // Smart cards: the completed booking's confirmation, the address request,
    // the rejected appointment and the quote's accept analytics.

    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    /**
     * Firehose records are raw JSON lines. The name is matched together with its quotes, so only
     * an exact event-name string counts.
     */
    private fun recorded(name: String) = session.firehoseRecords().filter { it.contains("\"$name\"") }

    // Once the trade is known its quick actions take room under the list: the card's button is
    // scrolled to again, so that the click lands on it.
    private fun tap(tag: String) {
        // The quick actions appear once the trade is loaded and take up room under the list, so
        // the test waits for them before scrolling.
        compose.waitForTag("QuickAction:ShareAddress")
        compose.waitForTag(tag)
        // Scrolling again after the layout has shifted makes sure the click lands on the button.
        compose.onNodeWithTag("MessageList").performScrollToNode(hasTestTag(tag))
        compose.onNodeWithTag(tag).performClick()
    }

    /**
     * Builds a booking smart message: the type is the SmartMessage class name with kind appended
     * (nested kinds are joined by a dot), plus jobId and any extra fields. Since map plus lets
     * later keys win, a field named type or jobId would replace the base value.
     */
    private fun completed(kind: String, jobId: String, vararg fields: Pair<String, Any>) =
        mapOf("type" to "com.ralravan.consumer.core.model.chat.SmartMessage.$kind", "jobId" to jobId) + fields

    @Test
    fun aCompletedBookingsCardConfirmsItWithNoDisputeThroughJobDetailsCode() = session.withFirehose(compose) {
        // completedBooking creates a booking on the server and returns its job id, which the
        // cards, the tags and the BFF reads all use.
        val jobId = session.completedBooking()
        // The harmless mistake: a completion of a payment type this version does not know shows as a plain message.
        val unknownType = completed("ServiceOpportunityCompletedMessage", jobId, "confirmationPaymentType" to "SOMETHING_NEW")
        // The first message's unknown payment type must show as a plain message. The second is an
        // upfront payment completion, which should show as a card.
        open("confirm-1", "confirm-1-m1" to unknownType,
            "confirm-1-m2" to completed("BookableServiceBookedMessage.ServiceUpfrontPaymentCompletedMessage", jobId), jobId = jobId).use {
            compose.waitForTag("Message:confirm-1-m1", useUnmergedTree = true)
            showCard("PaymentConfirmation:$jobId")
            // The card offers both a dispute button and a no-dispute button.
            compose.waitForTag("Dispute:$jobId")
            tap("NoDispute:$jobId")

            compose.waitForTag("PaymentConfirmed:$jobId")
            compose.onNodeWithTag("NoDispute:$jobId").assertDoesNotExist()
            // Confirming with no dispute leaves the job PAID with no dispute, as read back through
            // the BFF.
            assertEquals("PAID", runBlocking { bff.getJobDetails(jobId).paymentStatus })
            assertNull(runBlocking { bff.getJobDetails(jobId).dispute })
            // The click is recorded asynchronously, so the test waits for it before checking that
            // exactly one record carries the job id and the Chat entry point.
            compose.waitForApp { recorded("upfront_no_dispute_cta.click").isNotEmpty() }
            // Tracked as the conversation's (the chat's dispute submit tracks Chat).
            assertTrue(recorded("upfront_no_dispute_cta.click").single().let { it.contains(jobId) && it.contains("\"entryPoint\":\"Chat\"") })
        }
    }

    @Test
    fun aCompletedBookingsDisputeButtonOpensTheDisputeSheetAndRaisesTheDispute() = session.withFirehose(compose) {
        val jobId = session.completedBooking()
        // A hold-full-payment completion shows the same confirmation card, tagged by job id.
        open("dispute-1", "dispute-1-m1" to completed("BookableServiceBookedMessage.ServiceHoldFullPaymentCompletedMessage", jobId), jobId = jobId).use {
            showCard("PaymentConfirmation:$jobId")
            tap("Dispute:$jobId")
            // The dispute sheet opens with a reason dropdown, which has to be expanded before a
            // reason can be picked.
            compose.waitForTag("ExposedDropdownWithLabel")
            compose.onNodeWithTag("ExposedDropdownWithLabel").performClick()
            compose.waitForText("The work is poor")
            compose.onNodeWithText("The work is poor").performClick()
            // The submit button is only enabled once a reason is chosen, and it is scrolled into
            // view before it is clicked.
            compose.onNodeWithTag("primaryButtonTag").assertIsEnabled().performScrollTo().performClick()

            // After submitting, the card shows the dispute with status OPEN, which matches the job
            // details on the server.
            compose.waitForTag("PaymentConfirmationDispute:$jobId")
            compose.onNodeWithTag("PaymentConfirmationDispute:$jobId").assert(hasText("OPEN"))
            assertEquals("OPEN", runBlocking { bff.getJobDetails(jobId).dispute?.status })
            compose.onNodeWithTag("NoDispute:$jobId").assertDoesNotExist()
            compose.waitForApp { recorded("hold_full_dispute_submit_cta.click").isNotEmpty() }
            // Exactly one submit record is expected, tracked with the Chat entry point.
            assertTrue(recorded("hold_full_dispute_submit_cta.click").single().contains("\"entryPoint\":\"Chat\""))
        }
    }

    @Test
    fun aConfirmTheBackendRefusesShowsTheChangesErrorOnTheCard() {
        val jobId = session.completedBooking()
        // An upfront hold payment completion, whose card offers the no-dispute button.
        open("confirm-2", "confirm-2-m1" to completed("BookableServiceBookedMessage.ServiceUpfrontHoldPaymentCompletedMessage", jobId), jobId = jobId).use {
            showCard("PaymentConfirmation:$jobId")
            compose.waitForTag("NoDispute:$jobId")
            // Disputed elsewhere since the card was shown: the stand-in refuses the confirm.
            runBlocking { bff.postCreateMiroTra(jobId, networkapi.request.BookingDisputeReasonRequest("poor-quality", null)) }
            tap("NoDispute:$jobId")
            // The refusal shows the change error on the card itself, with no conversation alert.
            compose.waitForText("The change could not be made")
            compose.onNodeWithTag("PaymentConfirmed:$jobId").assertDoesNotExist()
            // The payment status stays unset, so nothing was confirmed.
            assertNull(runBlocking { bff.getJobDetails(jobId).paymentStatus })
        }
    }

    @Test
    fun anAddressRequestsShareIsTrackedAndSharesTheJobsAddressOnceConfirmed() = session.withFirehose(compose) {
        // An address request carries only its type, and its card is tagged by message id.
        val request = mapOf("type" to "com.ralravan.consumer.core.model.chat.SmartMessage.AddressRequestedMessage")
        open("address-1", "address-1-m1" to request).use {
            showCard("AddressRequest:address-1-m1")
            // The harmless mistake: the confirmation is cancelled; nothing is shared.
            tap("ShareRequestedAddress:address-1-m1")
            compose.waitForText("Confirm address sharing")
            compose.onNodeWithText("Cancel").performClick()
            compose.waitForApp { compose.onAllNodes(hasText("Confirm address sharing")).fetchSemanticsNodes().isEmpty() }
            // The address is shared between job-1 and opp-1, the trade that open uses.
            assertFalse(session.server.addressSharedWith("job-1", "opp-1"))

            tap("ShareRequestedAddress:address-1-m1")
            compose.waitForText("Confirm address sharing")
            // This picks out the sheet's Share button, the one beside Cancel, from any other node
            // showing Share.
            compose.onNode(hasText("Share") and androidx.compose.ui.test.hasAnySibling(hasText("Cancel"))).performClick()
            // A confirmed share turns the request card into its shared state and removes the share
            // button.
            compose.waitForTag("AddressRequestShared:address-1-m1")
            assertTrue(session.server.addressSharedWith("job-1", "opp-1"))
            compose.onNodeWithTag("ShareRequestedAddress:address-1-m1").assertDoesNotExist()
            // Two share records are expected, one per tap, so the cancelled attempt is tracked
            // too.
            compose.waitForApp { recorded("address_request_smart_message.share").size == 2 }
            assertTrue(recorded("address_request_smart_message.share").all { it.contains("job-1") && it.contains("opp-1") })
        }
        // Reopened: the request holds the shared address, and the shared address follows it.
        session.reopenConversation(compose, "address-1").use {
            // On reopen the request card still shows as shared, and the AddressShared message
            // posted after it is found further down the list.
            showCard("AddressRequestShared:address-1-m1")
            compose.onNodeWithTag("ShareRequestedAddress:address-1-m1").assertDoesNotExist()
            showCard("AddressShared")
        }
    }

    @Test
    fun aRejectedAppointmentShowsItsTombstoneWithNoAnswer() {
        // A rejected appointment carries no alternatives, only its id and title.
        val rejected = mapOf(
            "type" to "com.ralravan.consumer.core.model.chat.SmartMessage.AppointmentRejectedMessage",
            "appointmentId" to "appt-3",
            "appointment" to mapOf("id" to "appt-3", "title" to "Boiler service"),
        )
        open("rejected-1", "rejected-1-m1" to rejected).use {
            showCard("AppointmentRejected:appt-3")
            compose.onNodeWithText("Boiler service").assertExists()
            // The card shows the trade's name inside its fixed text.
            compose.onNodeWithText("Appointment request different time tombstone: Flow Right Plumbing").assertExists()
            compose.onNodeWithTag("AcceptTime:alt-1").assertDoesNotExist()
            // A rejected appointment has no times to accept and nothing to add to the calendar.
            compose.onNodeWithTag("AddToCalendar").assertDoesNotExist()
        }
    }

    @Test
    fun aQuoteAcceptIsTrackedWithTheJobAndQuoteEvenWhenRefused() = session.withFirehose(compose) {
        // quote-9 is not on the stand-in: the accept is refused, but it was tracked before it was sent.
        val quote = mapOf(
            "type" to "com.ralravan.consumer.core.model.chat.SmartMessage.QuoteMessage",
            "quote" to mapOf("id" to "quote-9", "title" to "Kitchen tap", "status" to "SENT", "cardType" to "QUOTE", "total" to 95.0),
        )
        // quote-9 is unknown to the server, so the accept raises the conversation alert.
        open("quote-9", "quote-9-m1" to quote).use {
            showCard("Quote:quote-9")
            tap("AcceptQuote:quote-9")
            compose.waitForTag("ConversationAlert")
            compose.waitForApp { recorded("chat.quote_accept").isNotEmpty() }
            // Exactly one accept record is expected. It carries both the job and the quote id, and
            // the record itself is the failure message if the check fails.
            val event = recorded("chat.quote_accept").single()
            assertTrue(event, event.contains("job-1") && event.contains("quote-9"))
            // A refused accept leaves the quote unaccepted.
            compose.onNodeWithTag("QuoteAccepted:quote-9").assertDoesNotExist()
        }
    }

    // A bookable service's payment request asks to confirm the booking.
    @Test
    fun aPaymentRequestsConfirmBookingIsTrackedAndOpensThePaymentPage() = session.withFirehose(compose) {
        // Builds a payment request for job-1 with its paymentId; the extra fields are spread into
        // completed.
        fun request(kind: String, paymentId: String, vararg fields: Pair<String, Any>) =
            completed("BookableServicePaymentRequestMessage.$kind", "job-1", "paymentId" to paymentId, *fields)
        // An answered request (its nextMessageId) offers nothing to confirm.
        open("upfront-1", "upfront-1-m1" to request("ServiceHoldFullPaymentRequestMessage", "pay-0", "nextMessageId" to "upfront-1-m0"),
            "upfront-1-m2" to request("ServiceUpfrontPaymentRequestMessage", "pay-1")).use { scenario ->
            showCard("ConfirmBookingAnswered:pay-0")
            // A request with a nextMessageId shows as answered, while pay-1 has none and offers
            // confirm booking.
            showCard("ConfirmBooking:pay-1")
            compose.onNodeWithText("Upfront payment request").assertExists()
            // Showing the card records a view event carrying job-1 and pay-1.
            compose.waitForApp { recorded("upfront_payment_cta.view").isNotEmpty() }
            assertTrue(recorded("upfront_payment_cta.view").all { it.contains("job-1") && it.contains("pay-1") })

            compose.waitForTag("QuickAction:ShareAddress")
            // The card is scrolled to again because the quick actions have shifted the list.
            compose.onNodeWithTag("MessageList").performScrollToNode(hasTestTag("ConfirmBooking:pay-1"))
            // Only the clickable "Confirm booking" node is matched, leaving out any label with the
            // same text.
            compose.onNode(hasText("Confirm booking") and hasClickAction()).performClick()
            compose.waitForTag("BrisaRoWebView")
            // The web view loads the job's payment page for pay-1, with the mobile app flag as its
            // query.
            assertTrue(shadowOf(scenario.webView()).lastLoadedUrl.endsWith("/jobs/job-1/pay/pay-1?fromMobileApp=true"))
            compose.waitForApp { recorded("upfront_payment_cta.click").isNotEmpty() }
            // Exactly one click record is expected, carrying the job and payment ids.
            assertTrue(recorded("upfront_payment_cta.click").single().let { it.contains("job-1") && it.contains("pay-1") })
        }
    }
}
