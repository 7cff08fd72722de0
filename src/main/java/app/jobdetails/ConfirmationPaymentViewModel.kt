package app.jobdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.HoldFullDisputeResolveCtaClickEvent
import app.analytics.events.HoldFullDisputeSubmitCtaClickEvent
import app.analytics.events.HoldFullNoDisputeCtaClickEvent
import app.analytics.events.UpfrontAndHoldDisputeResolveCtaClickEvent
import app.analytics.events.UpfrontAndHoldDisputeSubmitCtaClickEvent
import app.analytics.events.UpfrontAndHoldNoDisputeCtaClickEvent
import app.analytics.events.UpfrontDisputeResolveCtaClickEvent
import app.analytics.events.UpfrontDisputeSubmitCtaClickEvent
import app.analytics.events.UpfrontNoDisputeCtaClickEvent
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldFullDisputeResolveCtaClick
import com.ralravan.frontendanalytics.HoldFullDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.HoldFullNoDisputeCtaClick
import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeResolveCtaClick
import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.UpfrontAndHoldNoDisputeCtaClick
import com.ralravan.frontendanalytics.UpfrontDisputeResolveCtaClick
import com.ralravan.frontendanalytics.UpfrontDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.UpfrontNoDisputeCtaClick
import app.booking.event.AppointmentRequestDifferentTimeSelected
import app.booking.event.AppointmentTimeSlotSelected
import app.booking.event.BookingAction
import app.booking.event.QuoteAcceptSelected
import app.booking.event.QuoteDeclineSelected
import app.booking.tracker.FullJobDetails
import app.jobs5.JobsRepositoryImpl
import com.ralravan.foundation.core.model.error.SimpleError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import jobdetails.ConfirmationPaymentUiState
import jobdetails.Idle
import jobdetails.JobDetailsState
import jobdetails.Loading
import jobdetails.LoadingError
import jobdetails.Updating
import jobdetails.UpdatingError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Job details: the job of the route's jobId (deep link jobs/{jobId}) with its trades, and what the
 * quote and appointment cards send (BookingAction). Each change goes to the BFF API while the job
 * shows Updating; the job is then read again. A refused change keeps the job under UpdatingError.
 */
@HiltViewModel
class ConfirmationPaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val jobsRepository: JobsRepositoryImpl,
    private val analyticsManager: analytics.AnalyticsManager,
) : ViewModel() {

    private val jobId: String = checkNotNull(savedStateHandle.get<String>("jobId"))

    // Where the dispute is shown: job details, or a conversation's confirmation card (given as
    // "entryPoint", as the chat dispute submit in app/chat/SuspendingTaskRunner.kt tracks Chat).
    private val entryPoint: EntryPoint = savedStateHandle.get<EntryPoint>("entryPoint") ?: EntryPoint.JobDetails

    val uiState = MutableStateFlow(JobDetailsState(Loading))

    init {
        loadJob()
    }

    // Reads the job again; a failed read with no job to keep shows LoadingError.
    fun loadJob() {
        uiState.update { it.copy(ui = Loading) }
        viewModelScope.launch {
            val ui = jobsRepository.getJobDetails(jobId).fold(
                onSuccess = { Idle(FullJobDetails(it, emptyMap())) },
                onFailure = { LoadingError(it.toSimpleError()) },
            )
            uiState.update { it.copy(ui = ui) }
        }
    }

    /**
     * Accepting or declining a quote, taking one of an appointment's times or asking for others
     * change the job; the other actions only report what the user saw. Nothing is sent before the
     * job is shown.
     */
    fun onBookingAction(action: BookingAction) {
        val shown = uiState.value.ui as? ConfirmationPaymentUiState ?: return
        when (action) {
            is QuoteAcceptSelected -> update(shown) { jobsRepository.acceptQuote(action.quoteId) }
            is QuoteDeclineSelected -> update(shown) { jobsRepository.declineQuote(action.quoteId) }
            is AppointmentTimeSlotSelected ->
                update(shown) { jobsRepository.acceptAppointment(action.appointmentId, action.alternativeId) }
            is AppointmentRequestDifferentTimeSelected ->
                update(shown) { jobsRepository.requestMoreAppointmentTimes(action.appointmentId) }
            // The dispute prompt (and its retry) loads the reasons into disputePromptState; a
            // chosen reason opens the dispute and an open one is resolved, each as the other
            // changes.
            is app.booking.event.MiroTraPromptSelected, is app.booking.event.DisputeReasonsLoadingErrorRetrySelected -> loadDisputeReasons()
            is app.booking.event.MiroTraSubmitSelected -> {
                track(disputeSubmitEvent(action.confirmationType, action.selectedReason.key, entryPoint, jobId))
                update(shown) { jobsRepository.raiseDispute(jobId, action.selectedReason) }
            }
            is app.booking.event.MiroTraResolveSelected -> {
                track(disputeResolveEvent(action.confirmationType, action.disputeId, entryPoint, jobId))
                update(shown) { jobsRepository.resolveDispute(jobId, action.disputeId) }
            }
            // "No problems" confirms the completed booking, which releases its payment to the
            // trade; job details then shows it confirmed.
            is app.booking.event.NoMiroTraSelected -> {
                track(noDisputeEvent(action.confirmationType, entryPoint, jobId))
                update(shown) { jobsRepository.confirmPayment(jobId) }
            }
            else -> Unit
        }
    }

    // The dispute prompt: Loading while the reasons are read, then the reasons or the failed load's error.
    private fun loadDisputeReasons() {
        uiState.update { it.copy(disputePromptState = app.mirotra.DisputePromptLoading.INSTANCE) }
        viewModelScope.launch {
            val prompt = jobsRepository.getDisputeReasons().fold(
                onSuccess = { app.mirotra.DisputePromptLoaded(it) },
                onFailure = { app.mirotra.DisputePromptLoadingError(it.toSimpleError()) },
            )
            uiState.update { it.copy(disputePromptState = prompt) }
        }
    }

    // The click is recorded before the change is sent, so a refused one is recorded too (as the
    // chat's dispute submit does); card checks have no event.
    private fun track(event: AnalyticsEvent?) {
        event ?: return
        viewModelScope.launch { analyticsManager.track(event) }
    }

    private fun update(shown: ConfirmationPaymentUiState, change: suspend () -> Result<Unit>) {
        uiState.update { it.copy(ui = Updating(shown.fullJobDetails)) }
        viewModelScope.launch {
            val result = change()
            val ui = result.fold(
                onSuccess = {
                    jobsRepository.getJobDetails(jobId).fold(
                        onSuccess = { Idle(FullJobDetails(it, shown.fullJobDetails.renviMexDetails)) },
                        onFailure = { UpdatingError(it.toSimpleError(), shown.fullJobDetails) },
                    )
                },
                onFailure = { UpdatingError(it.toSimpleError(), shown.fullJobDetails) },
            )
            uiState.update { it.copy(ui = ui) }
        }
    }

    private fun Throwable.toSimpleError() = if (this is IOException) SimpleError.NETWORK else SimpleError.GENERIC
}

// Dispute analytics, named for each payment type as the chat's dispute submit
// (app/chat/AsyncActionLambda.kt) names them, from where it is shown.
private fun noDisputeEvent(type: ConfirmationPaymentType, entryPoint: EntryPoint, jobId: String): AnalyticsEvent? = when (type) {
    ConfirmationPaymentType.UPFRONT -> UpfrontNoDisputeCtaClickEvent(extraParams = UpfrontNoDisputeCtaClick(entryPoint, jobId))
    ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> UpfrontAndHoldNoDisputeCtaClickEvent(extraParams = UpfrontAndHoldNoDisputeCtaClick(entryPoint, jobId))
    ConfirmationPaymentType.HOLD_FULL -> HoldFullNoDisputeCtaClickEvent(extraParams = HoldFullNoDisputeCtaClick(entryPoint, jobId))
    else -> null
}

private fun disputeSubmitEvent(type: ConfirmationPaymentType, reason: String, entryPoint: EntryPoint, jobId: String): AnalyticsEvent? = when (type) {
    ConfirmationPaymentType.UPFRONT -> UpfrontDisputeSubmitCtaClickEvent(extraParams = UpfrontDisputeSubmitCtaClick(reason, entryPoint, jobId))
    ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> UpfrontAndHoldDisputeSubmitCtaClickEvent(extraParams = UpfrontAndHoldDisputeSubmitCtaClick(reason, entryPoint, jobId))
    ConfirmationPaymentType.HOLD_FULL -> HoldFullDisputeSubmitCtaClickEvent(extraParams = HoldFullDisputeSubmitCtaClick(reason, entryPoint, jobId))
    else -> null
}

private fun disputeResolveEvent(type: ConfirmationPaymentType, disputeId: String, entryPoint: EntryPoint, jobId: String): AnalyticsEvent? = when (type) {
    ConfirmationPaymentType.UPFRONT -> UpfrontDisputeResolveCtaClickEvent(extraParams = UpfrontDisputeResolveCtaClick(disputeId, entryPoint, jobId))
    ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> UpfrontAndHoldDisputeResolveCtaClickEvent(extraParams = UpfrontAndHoldDisputeResolveCtaClick(disputeId, entryPoint, jobId))
    ConfirmationPaymentType.HOLD_FULL -> HoldFullDisputeResolveCtaClickEvent(extraParams = HoldFullDisputeResolveCtaClick(disputeId, entryPoint, jobId))
    else -> null
}
