/*
 * Tests AssistantEventMapper directly on events decoded with its own Json. It also tests
 * AssistantSseEventHandler fed events and failures by hand through onEvent and onFailure, with no
 * network. Each collector starts UNDISPATCHED before anything is sent, so it is subscribed to
 * messageFlow before the first emission. take(count) ends it after that many items, and
 * withTimeout bounds the wait.
 */
package app.assistant4

import app.assistant.AssistantMessages
import app.assistant.Error
import app.assistant.GenericError
import app.assistant.JobCostEstimate
import app.assistant.JobSubmission
import app.assistant.JobSubmitted
import app.assistant.Text
import app.assistant.mapper.AssistantEventMapper
import com.ralravan.consumer.core.model.assistant.EstimationConfidence
import com.ralravan.consumer.repository.assistant.datasource.network.model.AssistantSseEvent
import com.ralravan.frontendanalytics.JobType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import landing.SCREEN_WAIT_MS
import java.io.EOFException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sse.AssistantSseSession

/** The rules by which the assistant's stream events become chat entries and analytics steps. */
class AssistantEventRulesTest {

    /**
     * Every event carries this meta; the runId appears later as invocationId.
     */
    private val meta = """"meta":{"threadId":"thread-1","runId":"run-1","datestamp":"2026-12-16T07:00:00Z"}"""

    /**
     * The body must begin with a comma, since it follows meta inside one pair of braces.
     */
    private fun event(body: String) = AssistantEventMapper.json.decodeFromString(AssistantSseEvent.serializer(), "{$meta$body}")

    /**
     * The message content is blank and so yields no entry; this leaves the pricing action as the
     * single result the confidence test takes.
     */
    private fun pricing(confidence: Double) = event(
        ""","message":{"id":"m1","content":"   "},"actions":[{"type":"jobPricing","data":{"description":"Tap repair",""" +
            """"minPrice":{"value":60.0,"currency":"GBP"},"medianPrice":{"value":90.0,"currency":"GBP"},""" +
            """"maxPrice":{"value":150.0,"currency":"GBP"},"confidence":$confidence}}]""",
    )

    // The confidence arrives as a Float and is compared as a Double, so exactly 0.7 reads as
    // 0.69999998 and stays MEDIUM; 0.75 is HIGH.
    @Test
    fun confidenceBelowAHalfIsLowAboveSevenTenthsHighAndMediumBetween() {
        val levels = listOf(0.49, 0.5, 0.7, 0.75).map { (AssistantEventMapper.toAssistantMessages(pricing(it)).single() as JobCostEstimate).confidence }
        // A confidence of 0.5 is already MEDIUM, so the low bound excludes 0.5 itself.
        assertEquals(listOf(EstimationConfidence.LOW, EstimationConfidence.MEDIUM, EstimationConfidence.MEDIUM, EstimationConfidence.HIGH), levels)
    }

    @Test
    fun blankTextIsSkippedAndTextIsTrimmed() {
        // Whitespace-only content produces no entry at all.
        assertTrue(AssistantEventMapper.toAssistantMessages(event(""","message":{"id":"m1","content":"  "}""")).isEmpty())
        val text = AssistantEventMapper.toAssistantMessages(event(""","message":{"id":"m2","content":"  Hello  "}""")).single() as Text
        assertEquals("Hello", text.text)
        // eventId comes from the message id, and invocationId from the meta's runId.
        assertEquals("m2", text.metadata.eventId)
        assertEquals("run-1", text.metadata.invocationId)
    }

    /** Hands the events to a handler as its stream session would and collects what it emits. */
    private fun handle(count: Int, vararg events: Pair<String, String>): List<Any> = runBlocking {
        val handler = AssistantSseEventHandler()
        // UNDISPATCHED runs the collector up to its first suspension on this thread before async
        // returns, so no emission is missed. Dispatchers.Default then carries it on while this
        // thread feeds events.
        val emitted = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { handler.messageFlow.take(count).toList() }
        // The request is never executed; the session exists only to be handed to the handler.
        val session = AssistantSseSession(Request.Builder().url("http://127.0.0.1/").build(), handler)
        events.forEach { (type, data) -> handler.onEvent(session, null, type, data) }
        withTimeout(SCREEN_WAIT_MS) { emitted.await() }
    }

    @Test
    fun aSubmittedJobIsReportedWithItsTradesAndCategory() {
        val submission = """{$meta,"agentPhase":"job-submitted","jobs":[{"description":"Leaking tap","categoryId":1,"category":"Plumbing",""" +
            """"preferredStart":"asap","status":"SUBMITTED"}],"actions":[{"type":"jobSubmission","data":{"jobId":"job-42",""" +
            """"jobType":"direct_message","description":"Leaking tap","category":"Plumbing","address":{"id":"a1","line1":"1 High St",""" +
            """"city":"London","postcode":"SW1A 1AA","addressId":"a1"},"assignedTrades":[{"name":"Flow Right Plumbing","companyId":1001,""" +
            """"opportunityId":"opp-9","uniqueName":"flowrightplumbing","reviews":{"score":9.5,"count":2},"traits":{}}]}}]}"""

        // A single values event yields three emissions: the chat entry first and JobSubmitted
        // third; the second is not checked.
        val emitted = handle(3, "values" to submission)

        // "direct_message" maps to JobType.DirectMessage, and the opportunity ids and trade count
        // come from assignedTrades.
        val job = (emitted[0] as AssistantMessages).messages.single() as JobSubmission
        assertEquals(JobType.DirectMessage, job.jobType)
        assertEquals(listOf("opp-9"), job.opportunityIds)
        assertEquals(1, job.numberOfTradesAssigned)
        val submitted = emitted[2] as JobSubmitted
        assertEquals("job-42", submitted.jobId)
        assertEquals("SW1A 1AA", submitted.postcode)
        assertEquals(1L, submitted.telroTro)
        // Trade ids come from the assigned trades' companyId values.
        assertEquals(listOf(1001L), submitted.tradeIds)
    }

    @Test
    fun anErrorEventBecomesAnErrorEntryAndAnUnknownTypeReadsAsValues() {
        // The type is read whatever its case and surrounding spaces.
        val emitted = handle(2, " Error " to """{$meta,"error":"Rate limited"}""", " " to """{$meta,"message":{"id":"m3","content":"Hi"}}""")

        // The entry's text is compared as a whole string, including its ", null" ending.
        assertEquals(AssistantMessages(listOf(Error("Rate limited, null"))), emitted[0])
        // A type of blank spaces reads as values, so the message still becomes a Text entry.
        assertEquals("Hi", ((emitted[1] as AssistantMessages).messages.single() as Text).text)
    }

    @Test
    fun aStreamEndingAfterItsAnswerOrResetShowsNoErrorButOneThatNeverAnsweredDoes() = runBlocking {
        val handler = AssistantSseEventHandler()
        val emitted = async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { handler.messageFlow.take(2).toList() }
        val request = Request.Builder().url("http://127.0.0.1/").build()
        val session = AssistantSseSession(request, handler)
        // A 200 response, which marks the stream as answered in the first failure.
        val answered = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()

        // With a response present, the failure emits nothing.
        handler.onFailure(session, EOFException(), answered)
        // A reset with ErrorCode.CANCEL emits nothing even without a response.
        handler.onFailure(session, StreamResetException(ErrorCode.CANCEL), null)
        // With no response and no reset, this is the one failure that emits GenericError, taking
        // the first of the two slots.
        handler.onFailure(session, EOFException(), null)
        handler.onEvent(session, null, "values", """{$meta,"message":{"id":"m4","content":"Hi"}}""")

        // Only the stream that broke before any answer shows the error; the answer that follows still arrives.
        val shown = withTimeout(SCREEN_WAIT_MS) { emitted.await() }
        assertEquals(AssistantMessages(listOf(GenericError)), shown[0])
        assertEquals("Hi", ((shown[1] as AssistantMessages).messages.single() as Text).text)
    }
}
