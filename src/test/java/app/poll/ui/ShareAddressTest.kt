package app.poll.ui

import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ChatScheduleAddToCalendarEvent
import app.booking.event.AppointmentAddedToCalendarSelected
import app.booking.event.AppointmentRequestDifferentTimeSelected
import app.syledor.ConversationViewModel
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import io.getstream.chat.android.models.Message
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.jobOneTrade
import landing.firehoseRecords
import landing.openJobOneConversation
import landing.reopenConversation
import landing.waitForApp
import landing.waitForTag
import landing.waitForText
import landing.withFirehose
import networkapi.model.CancelOpportunityRequest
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
 * Sharing the job's address with the trade from the conversation (the quick action, the confirm
 * sheet, the BFF's share-address on the backend stand-in, the shared address shown), a share the
 * stand-in refuses, and an accepted appointment added to the calendar (the insert intent with the
 * appointment's title and times), all on job-1's trade (Flow Right Plumbing, opp-1) in a channel
 * naming the job, opened from its conversation link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareAddressTest {

    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val trade = jobOneTrade

    /** Opens the conversation on job-1's trade and waits for the trade (its quick actions show once it is known). */
    private fun open(id: String): ActivityScenario<MainActivity> {
        val scenario = session.openJobOneConversation(compose, id, listOf(Message(id = "$id-m1", text = "Happy to help", user = trade, createdAt = Date())))
        compose.waitForTag("QuickAction:ShareAddress")
        return scenario
    }

    @Test
    fun theAddressIsSharedWithTheTradeOnceConfirmedAndShownInTheConversation() = session.withFirehose(compose) {
        open("share-address-1").use {
            // The harmless mistake: the sheet (ShareSheet) is cancelled. Nothing is shared.
            compose.onNodeWithTag("QuickAction:ShareAddress").performClick()
            compose.waitForText(SHEET_TITLE)
            compose.onNodeWithText("Cancel").performClick()
            compose.waitForApp { compose.onAllNodes(hasText(SHEET_TITLE)).fetchSemanticsNodes().isEmpty() }
            assertFalse(session.server.addressSharedWith("job-1", "opp-1"))
            compose.onNodeWithTag("AddressShared").assertDoesNotExist()

            compose.onNodeWithTag("QuickAction:ShareAddress").performClick()
            compose.waitForText(SHEET_TITLE)
            compose.onNode(hasText("Share") and androidx.compose.ui.test.hasAnySibling(hasText("Cancel"))).performClick()

            compose.waitForTag("AddressShared")
            assertTrue(session.server.addressSharedWith("job-1", "opp-1"))
            compose.onNodeWithText("Address shared: Flow Right Plumbing").assertExists()
            compose.onNodeWithText("SW1A 2AA").assertExists()
            compose.onNodeWithTag("ConversationAlert").assertDoesNotExist()
            // Each pick of the quick action is tracked: the action, the bottom row, the job, the channel and the trade.
            fun picked() = session.firehoseRecords().filter { it.contains("\"chat.quick_action_click\"") }
            compose.waitForApp { picked().size == 2 }
            assertTrue(picked().all { record -> listOf("\"ShareAddress\"", "\"Bottom\"", "\"job-1\"", "\"share-address-1\"", "1001").all { it in record } })
        }
        // Reopened: the shared address is a message of the channel (the stand-in posted it).
        session.reopenConversation(compose, "share-address-1", "share-address-1-m1").use {
            compose.waitForTag("AddressShared")
            compose.onNodeWithText("Address shared: Flow Right Plumbing").assertExists()
        }
    }

    @Test
    fun aShareTheStandInRefusesShowsTheErrorAndNoSharedAddress() {
        open("share-address-2").use {
            // The request is withdrawn elsewhere after the conversation loaded its trade: the
            // stand-in no longer shares the address with that trade.
            val bff = session.component.bffApiServiceProvider.get() as BFFApiService
            runBlocking { bff.postCancelledOpportunity("job-1", "opp-1", CancelOpportunityRequest(CancelOpportunityRequest.Reason("no-response", null))) }

            compose.onNodeWithTag("QuickAction:ShareAddress").performClick()
            compose.waitForText(SHEET_TITLE)
            compose.onNode(hasText("Share") and androidx.compose.ui.test.hasAnySibling(hasText("Cancel"))).performClick()

            compose.waitForTag("ConversationAlert")
            compose.onNodeWithText("This can't be done right now. Please try again.").assertExists()
            assertFalse(session.server.addressSharedWith("job-1", "opp-1"))
            compose.onNodeWithText("OK").performClick()
            compose.waitForApp { compose.onAllNodesWithTagCount("ConversationAlert") == 0 }
            compose.onNodeWithTag("AddressShared").assertDoesNotExist()
        }
    }

    @Test
    fun anAcceptedAppointmentAddedToTheCalendarIsTrackedAndOpensTheCalendarsNewEventWithItsTimes() {
        val tracked = mutableListOf<AnalyticsEvent>()
        val analytics = object : analytics.AnalyticsManager {
            override suspend fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event } }
        }
        open("calendar-1").use { scenario ->
            lateinit var conversation: ConversationViewModel
            scenario.onActivity { activity ->
                conversation = ViewModelProvider(activity.routeHandler.navController!!.currentBackStackEntry!!)[ConversationViewModel::class.java]
            }
            val app = session.app
            shadowOf(app).clearNextStartedActivities()

            // The harmless mistake: asking for other times (sent to the BFF);
            // the conversation opens nothing for it.
            scenario.onActivity { conversation.onBookingAction(AppointmentRequestDifferentTimeSelected("appt-1"), analytics) }
            compose.waitForIdle()
            assertNull(shadowOf(app).nextStartedActivity)

            // What the accepted appointment's card sends.
            scenario.onActivity {
                conversation.onBookingAction(
                    AppointmentAddedToCalendarSelected("Boiler service with Flow Right Plumbing", "2026-12-21T13:00:00Z", "2026-12-21T14:00:00Z"),
                    analytics,
                )
            }
            compose.waitForApp { shadowOf(app).peekNextStartedActivity() != null }
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_INSERT, intent.action)
            assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
            assertEquals("Boiler service with Flow Right Plumbing", intent.getStringExtra(CalendarContract.Events.TITLE))
            assertEquals(Instant.parse("2026-12-21T13:00:00Z").toEpochMilli(), intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
            assertEquals(Instant.parse("2026-12-21T14:00:00Z").toEpochMilli(), intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
            compose.waitForApp { synchronized(tracked) { tracked.isNotEmpty() } }
            assertEquals(listOf(ChatScheduleAddToCalendarEvent()), synchronized(tracked) { tracked.toList() })
            // The event is carried out once.
            compose.waitForIdle()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    private companion object {
        // The sheet's title and message (confirm_address_sharing_title, _message).
        const val SHEET_TITLE = "Confirm address sharing"
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().size
}
