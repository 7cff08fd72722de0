/*
 * Exercises what job details offers once an upfront-paid bookable-service job is completed:
 * raising a dispute with a reason, resolving it, confirming with no problems, and what happens
 * when loading reasons or confirming fails. Every test builds its job with completedBooking, then
 * opens job details by deep link and taps tagged Compose nodes. Each result is checked on both
 * sides: the screen, and the job as bff or session.server report it. Tests that assert on
 * analytics run inside session.withFirehose(compose), so recorded can read the events that were
 * logged.
 */
package jobdetails

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import landing.AppSession
import landing.firehoseRecords
import landing.waitForApp
import landing.withFirehose
import landing.waitForTag
import landing.waitForText
import model.request.BookableServiceRequest
import model.request.ChannelState
import model.request.CreateJobRequest
import networkapi.model.CompleteJobRequest
import networkapi.model.PrileNoRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Disputing a completed booking from its details, through MainActivity: the dispute button sends
 * MiroTraPromptSelected to ConfirmationPaymentViewModel, whose reasons (from the
 * backend stand-in) DisputeBottomSheet lists; the chosen reason opens the dispute
 * on the stand-in, job details shows it open, and its resolve button resolves it.
 */
@RunWith(RobolectricTestRunner::class)
class DisputeFromJobDetailsTest {

    /**
     * Order 0 makes AppSession the outer rule, so it is set up before the empty compose rule and
     * torn down after it.
     */
    @get:Rule(order = 0) val session = AppSession()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * This is a getter, so each use asks the component's provider again; the cast gives direct
     * backend calls that bypass the app's own repositories.
     */
    private val bff get() = session.component.bffApiServiceProvider.get() as BFFApiService

    /**
     * Delegates to the AppSession extension at the end of this file, so every test starts from the
     * same completed booking.
     */
    private fun completedBooking(): String = session.completedBooking()

    /**
     * The dispute button can sit below the fold of job details, so it is scrolled to before the
     * click.
     */
    private fun openDisputeSheet() {
        compose.waitForTag("JobDetailsDispute")
        compose.onNodeWithTag("JobDetailsDispute").performScrollTo().performClick()
    }

    /**
     * Matching the quoted name finds only records that hold it as a whole JSON string;
     * "upfront_dispute_submit_cta.click" would not match a record that only holds a longer name
     * containing it.
     */
    private fun recorded(name: String) = session.firehoseRecords().filter { it.contains("\"$name\"") }

    @Test
    fun aDisputeRaisedWithAReasonShowsOpenAndIsResolved() = session.withFirehose(compose) {
        val jobId = completedBooking()
        ActivityScenario.launch<MainActivity>(session.link("jobs/$jobId")).use {
            openDisputeSheet()
            compose.waitForTag("ExposedDropdownWithLabel")
            // No reason is chosen yet, so Submit starts disabled.
            compose.onNodeWithTag("primaryButtonTag").assertIsNotEnabled()
            compose.onNodeWithTag("ExposedDropdownWithLabel").performClick()
            compose.waitForText("The work is not finished")
            compose.onNodeWithText("The work is not finished").performClick()

            // The harmless mistake: this reason asks for words, so blank ones keep Submit off.
            compose.waitForTag("TopLabeledTextField")
            compose.onNodeWithTag("TopLabeledTextField").performTextInput("   ")
            compose.onNodeWithTag("primaryButtonTag").assertIsNotEnabled()
            compose.onNodeWithTag("TopLabeledTextField").performTextInput("The shower still leaks")
            compose.onNodeWithTag("primaryButtonTag").assertIsEnabled().performScrollTo().performClick()

            // The dispute is open on the stand-in and job details shows it with its resolve button.
            compose.waitForTag("JobDetailsResolveDispute")
            compose.onNodeWithTag("JobDetailsDisputeStatus").assert(hasText("OPEN"))
            // The screen's OPEN is checked against the backend's own dispute status, not only
            // against what the UI shows.
            assertEquals("OPEN", runBlocking { bff.getJobDetails(jobId).dispute?.status })
            // The submit is recorded with the reason.
            compose.waitForApp { recorded("upfront_dispute_submit_cta.click").isNotEmpty() }
            val submit = recorded("upfront_dispute_submit_cta.click").single()
            // The record carries the reason's id ("not-finished") rather than its label "The work
            // is not finished", plus the job id.
            assertTrue(submit, submit.contains("\"disputeReason\":\"not-finished\"") && submit.contains(jobId))

            compose.onNodeWithTag("JobDetailsResolveDispute").performScrollTo().performClick()
            compose.waitForApp { compose.onAllNodes(hasTestTag("JobDetailsResolveDispute")).fetchSemanticsNodes().isEmpty() }
            // After resolving, the screen labels the dispute CLOSED while the backend reports
            // RESOLVED.
            compose.onNodeWithTag("JobDetailsDisputeStatus").assert(hasText("CLOSED"))
            assertEquals("RESOLVED", runBlocking { bff.getJobDetails(jobId).dispute?.status })
            compose.waitForApp { recorded("upfront_dispute_resolve_cta.click").isNotEmpty() }
            // Resolving a dispute must not log the no-dispute event.
            assertTrue(recorded("upfront_no_dispute_cta.click").isEmpty())
        }
    }

    // Words typed for a reason that asks for them stay behind when a reason that takes none is
    // chosen instead: the dispute goes without them.
    @Test
    fun wordsTypedForAnotherReasonAreNotSentWithAReasonThatTakesNone() {
        val jobId = completedBooking()
        ActivityScenario.launch<MainActivity>(session.link("jobs/$jobId")).use {
            openDisputeSheet()
            compose.waitForTag("ExposedDropdownWithLabel")
            compose.onNodeWithTag("ExposedDropdownWithLabel").performClick()
            compose.waitForText("The work is not finished")
            compose.onNodeWithText("The work is not finished").performClick()
            compose.waitForTag("TopLabeledTextField")
            compose.onNodeWithTag("TopLabeledTextField").performTextInput("The shower still leaks")
            compose.onNodeWithTag("ExposedDropdownWithLabel").performClick()
            compose.waitForText("The work is poor")
            compose.onNodeWithText("The work is poor").performClick()
            compose.onNodeWithTag("primaryButtonTag").assertIsEnabled().performScrollTo().performClick()

            compose.waitForTag("JobDetailsResolveDispute")
            // This reads the raw JSON that session.server keeps for the job, so an explicit null
            // description can be told apart from a missing one.
            val dispute = session.server.jobOf(jobId)["dispute"]!!.jsonObject
            assertEquals("poor-quality", dispute["reason"]!!.jsonPrimitive.content)
            // takeUnless turns an explicit JsonNull into null, so the check passes whether the
            // description is absent or null.
            assertNull(dispute["description"]?.takeUnless { it is JsonNull })
        }
    }

    @Test
    fun aFailedLoadOfTheReasonsIsRetriedAndCancellingRaisesNoDispute() {
        val jobId = completedBooking()
        // Set before launch, so the first load of the reasons is refused and the sheet shows its
        // retry instead of the dropdown.
        session.server.disputeReasonsRefused = 1
        ActivityScenario.launch<MainActivity>(session.link("jobs/$jobId")).use {
            openDisputeSheet()
            compose.waitForText("Core action try again")
            compose.onNodeWithText("Core action try again").performClick()
            compose.waitForTag("ExposedDropdownWithLabel")

            compose.onNodeWithTag("ExposedDropdownWithLabel").performClick()
            compose.waitForText("The work is poor")
            compose.onNodeWithText("The work is poor").performClick()
            compose.onNodeWithTag("primaryButtonTag").assertIsEnabled()
            // A reason is already chosen and Submit is enabled, so Cancel is tested while there is
            // something it could have sent.
            compose.onNodeWithText("Cancel").performScrollTo().performClick()

            // The sheet is gone once its dropdown has left the tree; the dispute button stays, so
            // a dispute can still be raised.
            compose.waitForApp { compose.onAllNodes(hasTestTag("ExposedDropdownWithLabel")).fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithTag("JobDetailsDispute").assertExists()
            assertNull(runBlocking { bff.getJobDetails(jobId).dispute })
        }
    }

    // "no problems" sends NoMiroTraSelected
    // (ConfirmationAction 0), which confirms the booking on the stand-in (its payment released);
    // job details then shows it confirmed and offers no dispute any more.
    @Test
    fun noProblemsConfirmsTheBookingAndNoDisputeIsOfferedAfter() = session.withFirehose(compose) {
        val jobId = completedBooking()
        ActivityScenario.launch<MainActivity>(session.link("jobs/$jobId")).use {
            compose.waitForTag("JobDetailsNoDispute")
            compose.onNodeWithTag("JobDetailsDispute").assertExists()
            compose.onNodeWithTag("JobDetailsNoDispute").performScrollTo().performClick()

            compose.waitForTag("JobDetailsPaymentConfirmed")
            compose.onNodeWithTag("JobDetailsNoDispute").assertDoesNotExist()
            compose.onNodeWithTag("JobDetailsDispute").assertDoesNotExist()
            compose.onNodeWithText("The change could not be made").assertDoesNotExist()
            // Confirming with no problems sets the job's paymentStatus to PAID, and no dispute is
            // created on the way.
            assertEquals("PAID", runBlocking { bff.getJobDetails(jobId).paymentStatus })
            assertNull(runBlocking { bff.getJobDetails(jobId).dispute })

            compose.waitForApp { recorded("upfront_no_dispute_cta.click").isNotEmpty() }
            val event = recorded("upfront_no_dispute_cta.click").single()
            assertTrue(event, event.contains("\"jobId\":\"$jobId\"") && event.contains("\"entryPoint\":\"JobDetails\""))
        }
    }

    // A confirm the stand-in refuses (the job was disputed elsewhere since it was shown) shows the
    // change's error and leaves the payment unconfirmed.
    @Test
    fun aRefusedConfirmShowsTheErrorAndConfirmsNothing() {
        val jobId = completedBooking()
        ActivityScenario.launch<MainActivity>(session.link("jobs/$jobId")).use {
            compose.waitForTag("JobDetailsNoDispute")
            // The dispute is raised directly on the backend after job details has shown its
            // buttons, so the screen still offers No dispute while the backend now refuses the
            // confirm.
            runBlocking { bff.postCreateMiroTra(jobId, networkapi.request.BookingDisputeReasonRequest("poor-quality", null)) }
            compose.onNodeWithTag("JobDetailsNoDispute").performScrollTo().performClick()

            compose.waitForText("The change could not be made")
            compose.onNodeWithTag("JobDetailsPaymentConfirmed").assertDoesNotExist()
            // The refused confirm leaves paymentStatus null and the dispute raised elsewhere still
            // open.
            assertNull(runBlocking { bff.getJobDetails(jobId).paymentStatus })
            assertEquals("OPEN", runBlocking { bff.getJobDetails(jobId).dispute?.status })
        }
    }
}

// The job the test gives the stand-in: a leak fixed through Flow Right Plumbing's bookable
// service (paid upfront), booked and completed (SmartMessageCardsTest's confirmation card too).
internal fun AppSession.completedBooking(): String = runBlocking {
    // Being an extension on AppSession, this reads the component itself rather than a test's bff
    // getter.
    val bff = component.bffApiServiceProvider.get() as BFFApiService
    // Signs in before any bff call, as every test in these files does.
    signIn()
    val address = bff.retrieveAddress(bff.searchByPostcode("SW1A 2AA").first().id)
    val jobId = bff.createJob(
        CreateJobRequest("Leak under the bath", 1, address.postcode, address, preferredStart = ChannelState("asap"), service = BookableServiceRequest("svc-leak", "svc-leak-v2")),
    ).id
    // Takes the first trade's opportunity. first() throws if the job has no trades, and
    // checkNotNull throws if the id is null, so setup fails here rather than in a later step.
    val opportunityId = checkNotNull(bff.getJobDetails(jobId).trades.first().opportunityId)
    // Calls prileNo with that opportunity before the job is completed.
    bff.prileNo(jobId, PrileNoRequest(opportunityId))
    // Completes the job for the same opportunity with a cost of 120, so the trade that took the
    // job is the one completed.
    bff.completeJob(jobId, CompleteJobRequest(opportunityId, 120))
    // Returns the created job's id, which the tests put into their "jobs/$jobId" links.
    jobId
}
