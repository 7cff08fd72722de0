/*
 * Checks AnalyticsEvent subclasses as the analytics tools read them: the name, the payload encoded
 * through the FrontendAnalyticsEvent serializer, and the requiresQuaveTra flag. These run as plain
 * JUnit tests with no Android runtime.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantShowAttachmentOptions
import com.ralravan.frontendanalytics.FrontendAnalyticsEvent
import com.ralravan.frontendanalytics.JobType
import com.ralravan.frontendanalytics.PageId
import com.ralravan.frontendanalytics.PageView
import com.ralravan.frontendanalytics.RAQJobSubmitted
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Events as the analytics tools read them: the name, the payload as JSON and the review flag. */
class AnalyticsEventTest {

    /**
     * The !! fails the test for an event with no payload, so only events with properties go
     * through it; encoding uses the default Json.
     */
    private fun payloadJson(event: AnalyticsEvent) =
        Json.encodeToString(FrontendAnalyticsEvent.serializer(), event.properties()!!)

    @Test
    fun aPageViewGoesOutUnderItsNameWithItsPage() {
        val event = PageViewEvent(extraParams = PageView(pageId = PageId.AccountArea))
        assertEquals("global.page_view", event.name())
        // Fields are snake_case, and the PageId serializes to its display text.
        assertEquals("""{"page_id":"Account area"}""", payloadJson(event))
        // A page view does not set the flag, unlike the submitted job below.
        assertEquals(false, event.requiresQuaveTra())
    }

    @Test
    fun anEventNamedThroughEventNameAnswersToBothNames() {
        val event = AssistantShowAttachmentOptionsEvent(extraParams = AssistantShowAttachmentOptions("s-1"))
        assertEquals("assistant.show_attachment_options", event.name())
        // The event's eventName property and name() give the same string.
        assertEquals("assistant.show_attachment_options", event.eventName)
        assertEquals("""{"session_id":"s-1"}""", payloadJson(event))
    }

    @Test
    fun aSubmittedJobAsksForAReviewAndAnEventWithoutPayloadHasNoProperties() {
        val job = RAQJobSubmittedEvent(
            extraParams = RAQJobSubmitted(listOf("c1"), "j1", JobType.DirectMessage, "AB1 2CD", "plumber", 7L, null, listOf("t1")),
        )
        assertEquals(true, job.requiresQuaveTra())
        // params holds the extraParams object the event was built with.
        assertEquals("j1", (job.params as RAQJobSubmitted).jobId)
        // An event with no payload answers null, yet it still has a name.
        assertNull(AppCloseEvent().properties())
        assertEquals("app_close", AppCloseEvent().name())
    }
}
