package app.jobdetails

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.booking.event.AppointmentRequestDifferentTimeSelected
import app.booking.event.AppointmentTimeSlotSelected
import app.booking.event.QuoteAcceptSelected
import app.booking.event.QuoteDeclineSelected
import app.chat.compose3.toUserCredentials
import app.datastore.EncryptedStore
import app.di5.ActivityComponentImpl
import com.ralravan.consumer.core.model.JobStatus
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.foundation.core.model.error.SimpleError
import jobdetails.Idle
import jobdetails.Loading
import jobdetails.LoadingError
import jobdetails.Updating
import jobdetails.UpdatingError
import kotlinx.coroutines.runBlocking
import landing.AppSession
import landing.BackendSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Quotes and appointments on a job: the job details ViewModel served through MainActivity's
 * ViewModel factory from the component, opened on the stand-in's job, sends what the quote and
 * appointment cards dispatch to the backend stand-in and shows the job as it then is.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationPaymentViewModelTest {

    @get:Rule val session = AppSession()
    /**
     * This is set by open, so every test must call open before using component.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The component is reached through the created activity, which is why open builds the activity
     * before it saves credentials.
     */
    private val component get() = (controller.get().generatedComponent() as ActivityComponentImpl).singletonComponent

    /**
     * Destroying the activity lets its ViewModelStore clear the ViewModel between tests.
     */
    @After
    fun stop() {
        controller.destroy()
    }

    // The activity opened on the job details route's argument, signed in as the sign-in page does.
    private fun open(jobId: String): ConfirmationPaymentViewModel {
        // The job id goes in as a plain string extra, which the job details route reads as its
        // argument.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("jobId", jobId)
        // The activity is only created, not started, which is enough for its component and
        // ViewModelProvider to exist.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        runBlocking {
            val openId = component.openIdApiServiceProvider.get() as OpenIdApiService
            (component.encryptedStoreProvider.get() as EncryptedStore).saveFile(BackendSession.authorize(openId).toUserCredentials())
        }
        // Within one activity, ViewModelProvider returns the same instance for this class on later
        // calls.
        return ViewModelProvider(controller.get())[ConfirmationPaymentViewModel::class.java]
    }

    /**
     * The return type is Any because the settled state may be Idle, UpdatingError or LoadingError.
     * Loading is compared by equality, while Updating is matched by type since it carries the job
     * details.
     */
    private fun ConfirmationPaymentViewModel.awaitUi(): Any {
        BackendSession.awaitMain { uiState.value.ui != Loading && uiState.value.ui !is Updating }
        return uiState.value.ui
    }

    /**
     * This casts the state to ConfirmationPaymentUiState and reads the status of the job's only
     * trade. It throws if the state has another type or the job has more or fewer than one trade.
     */
    private fun Any.tradeStatus() = (this as jobdetails.ConfirmationPaymentUiState).fullJobDetails.jobDetails.trades.single().status

    @Test
    fun acceptingAQuoteChangesTheTradeAndAnAnsweredQuoteIsRefused() {
        val viewModel = open("job-1")
        val shown = viewModel.awaitUi() as Idle
        assertEquals(JobStatus.REQUESTED, shown.fullJobDetails.jobDetails.status)
        assertEquals("Flow Right Plumbing", shown.fullJobDetails.jobDetails.trades.single().name)
        assertEquals("QUOTED", shown.tradeStatus())

        // A quote the stand-in does not know is refused; the job stays as it was.
        viewModel.onBookingAction(QuoteAcceptSelected("quote-9"))
        // Updating is set at once, before any wait, and still carries the details that were shown.
        assertEquals(Updating(shown.fullJobDetails), viewModel.uiState.value.ui)
        // A refusal keeps the earlier details, so the trade stays QUOTED.
        assertEquals(UpdatingError(SimpleError.GENERIC, shown.fullJobDetails), viewModel.awaitUi())

        viewModel.onBookingAction(QuoteAcceptSelected("quote-1"))
        val accepted = viewModel.awaitUi()
        assertTrue(accepted is Idle)
        assertEquals("QUOTE_ACCEPTED", accepted.tradeStatus())

        // Once accepted the quote can't be declined.
        viewModel.onBookingAction(QuoteDeclineSelected("quote-1"))
        // The refused decline leaves the accepted status in place inside the error state.
        val refused = viewModel.awaitUi() as UpdatingError
        assertEquals(SimpleError.GENERIC, refused.error)
        assertEquals("QUOTE_ACCEPTED", refused.tradeStatus())
    }

    @Test
    fun decliningAQuoteMarksTheTradeDeclined() {
        val viewModel = open("job-1")
        viewModel.awaitUi()
        viewModel.onBookingAction(QuoteDeclineSelected("quote-1"))
        val declined = viewModel.awaitUi()
        // The state's toString is the failure message, so an unexpected state is printed.
        assertTrue(declined.toString(), declined is Idle)
        assertEquals("QUOTE_DECLINED", declined.tradeStatus())
    }

    @Test
    fun anOfferedTimeIsAcceptedAndOtherTimesCanBeAskedFor() {
        val viewModel = open("job-1")
        viewModel.awaitUi()

        // A time the trade did not offer is refused and the appointment stays proposed.
        viewModel.onBookingAction(AppointmentTimeSlotSelected("alt-9", "appt-1", "2026-12-22T09:00:00Z", "2026-12-22T10:00:00Z"))
        assertTrue(viewModel.awaitUi() is UpdatingError)
        assertEquals("PROPOSED", session.server.appointmentOf("appt-1")["status"].toString().trim('"'))

        viewModel.onBookingAction(AppointmentTimeSlotSelected("alt-2", "appt-1", "2026-12-21T13:00:00Z", "2026-12-21T14:00:00Z"))
        assertTrue(viewModel.awaitUi() is Idle)
        val appointment = session.server.appointmentOf("appt-1")
        assertEquals("\"ACCEPTED\"", appointment["status"].toString())
        assertEquals("\"alt-2\"", appointment["acceptedAlternativeId"].toString())

        // Asking for other times after an accepted time still succeeds and moves the appointment
        // on.
        viewModel.onBookingAction(AppointmentRequestDifferentTimeSelected("appt-1"))
        assertTrue(viewModel.awaitUi() is Idle)
        assertEquals("\"MORE_TIMES_REQUESTED\"", session.server.appointmentOf("appt-1")["status"].toString())
    }

    @Test
    fun aJobThatCannotBeReadShowsItsErrorAndTakesNoAction() {
        val viewModel = open("job-missing")
        assertEquals(LoadingError(SimpleError.GENERIC), viewModel.awaitUi())
        viewModel.onBookingAction(QuoteAcceptSelected("quote-1"))
        // This is checked without waiting: on a load error the action starts no update.
        assertEquals(LoadingError(SimpleError.GENERIC), viewModel.uiState.value.ui)

        // With the server gone the read fails on the network.
        session.server.stop()
        // loadJob reads the job again, and with the server down the error changes from GENERIC to
        // NETWORK.
        viewModel.loadJob()
        assertEquals(LoadingError(SimpleError.NETWORK), viewModel.awaitUi())
    }

    // The dispute prompt loads the stand-in's reasons in its order; a reason the stand-in does
    // not offer and a dispute the job does not have are refused, and the job keeps no dispute.
    @Test
    fun theDisputePromptLoadsTheReasonsAndAnUnknownReasonOrDisputeIsRefused() {
        val viewModel = open("job-1")
        val shown = viewModel.awaitUi() as Idle
        viewModel.onBookingAction(app.booking.event.MiroTraPromptSelected(com.ralravan.consumer.core.model.job.ConfirmationPaymentType.UPFRONT))
        // awaitUi does not watch disputePromptState, so this waits on it directly.
        BackendSession.awaitMain { viewModel.uiState.value.disputePromptState is app.mirotra.DisputePromptLoaded }
        val reasons = (viewModel.uiState.value.disputePromptState as app.mirotra.DisputePromptLoaded).reasons
        assertEquals(listOf("not-finished", "poor-quality"), reasons.map { it.key })
        assertEquals(com.ralravan.consumer.core.model.booking.MiroTraReasonItem.AdditionalInfoDetails(10, 500), reasons.first().additionalInfo)

        val type = com.ralravan.consumer.core.model.job.ConfirmationPaymentType.UPFRONT
        viewModel.onBookingAction(app.booking.event.MiroTraSubmitSelected(com.ralravan.consumer.core.model.booking.MiroTraSelectedReason("no-such-reason"), type))
        assertEquals(UpdatingError(SimpleError.GENERIC, shown.fullJobDetails), viewModel.awaitUi())
        viewModel.onBookingAction(app.booking.event.MiroTraResolveSelected("dispute-9", type))
        assertEquals(UpdatingError(SimpleError.GENERIC, shown.fullJobDetails), viewModel.awaitUi())
        assertEquals(null, runBlocking { (component.bffApiServiceProvider.get() as com.ralravan.consumer.datasource.networkapi.service.BFFApiService).getJobDetails("job-1").dispute })
    }

    // The stand-in refuses a reason's words under its minimum (the form only colours them)
    // and a confirm before the job is completed; neither changes the job.
    @Test
    fun wordsUnderTheReasonsMinimumAndAConfirmBeforeCompletionAreRefused() {
        val viewModel = open("job-1")
        val shown = viewModel.awaitUi() as Idle
        val type = com.ralravan.consumer.core.model.job.ConfirmationPaymentType.HOLD_FULL
        viewModel.onBookingAction(app.booking.event.MiroTraSubmitSelected(com.ralravan.consumer.core.model.booking.MiroTraSelectedReason("not-finished", "Leaks"), type))
        assertEquals(UpdatingError(SimpleError.GENERIC, shown.fullJobDetails), viewModel.awaitUi())
        viewModel.onBookingAction(app.booking.event.NoMiroTraSelected(type))
        assertEquals(UpdatingError(SimpleError.GENERIC, shown.fullJobDetails), viewModel.awaitUi())
        val bff = component.bffApiServiceProvider.get() as com.ralravan.consumer.datasource.networkapi.service.BFFApiService
        assertEquals(null, runBlocking { bff.getJobDetails("job-1").dispute })
        // The payment status also stays REQUESTED after both refusals.
        assertEquals("REQUESTED", runBlocking { bff.getJobDetails("job-1").paymentStatus })

        // The same reason and type succeed with longer words, and the reloaded job carries an open
        // dispute.
        viewModel.onBookingAction(app.booking.event.MiroTraSubmitSelected(com.ralravan.consumer.core.model.booking.MiroTraSelectedReason("not-finished", "The shower still leaks"), type))
        val disputed = viewModel.awaitUi() as Idle
        assertEquals(com.ralravan.consumer.core.model.DisputeStatus.OPEN, disputed.fullJobDetails.jobDetails.dispute?.status)
    }
}
