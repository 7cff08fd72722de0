package app.jobdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
) : ViewModel() {

    private val jobId: String = checkNotNull(savedStateHandle.get<String>("jobId"))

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
            // Dispute part (issue 13): the prompt (and its retry) loads the reasons into
            // disputePromptState; a chosen reason opens the dispute and an open one is resolved,
            // each as the other changes.
            is app.booking.event.MiroTraPromptSelected, is app.booking.event.DisputeReasonsLoadingErrorRetrySelected -> loadDisputeReasons()
            is app.booking.event.MiroTraSubmitSelected -> update(shown) { jobsRepository.raiseDispute(jobId, action.selectedReason) }
            is app.booking.event.MiroTraResolveSelected -> update(shown) { jobsRepository.resolveDispute(jobId, action.disputeId) }
            else -> Unit
        }
    }

    // Dispute part: Loading while the reasons are read, then the reasons or the failed load's error.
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
