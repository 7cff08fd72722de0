/*
 * Drives a screen where the user picks a reason for withdrawing a job request and submits it. The
 * request details come from the navigation route in SavedStateHandle. A single MutableStateFlow
 * holds those details together with a ui state, navigation events and messages. Loading starts at
 * construction. onUserInteraction moves the ui between reasons, submitting and error states, and
 * submit adds events on success or sets an error. After handling each event the screen calls
 * onNavigationConsumed or onMessageConsumed to drop it.
 */
package app.di6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.coroutines.SuspendActionLambda
import app.jobs.state.JobsRepositoryHolder
import app.jobs.state.JobsRepositoryProvider
import app.report.reason.ReportReason
import app.withdraw.DataState
import app.withdraw.Generic
import app.withdraw.Idle
import app.withdraw.LoadingState
import app.withdraw.NavigateUpWithSuccessState
import app.withdraw.Network
import app.withdraw.ReviewFormField
import app.withdraw.ReviewFormFieldEdit
import app.withdraw.Submitting
import app.withdraw.WithdrawnConfirmedState
import com.ralravan.consumer.core.model.job.WithdrawReason
import java.io.IOException
import reason.state.ConfirmSelected
import reason.state.ReviewFormClose
import reason.state.ReviewFormDraft
import reason.state.ReviewFormEvent
import app.withdraw.WithdrawRequestState
import app.withdrawrequest.route.WithdrawRequestScreenRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
@Suppress("LongParameterList")
class WithdrawViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getWithdrawReasonsUseCase: JobsRepositoryHolder,
    private val withdrawRequestUseCase: JobsRepositoryProvider,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The route is decoded with its typeMap, and requestDetails stays fixed for the life of the
     * view model.
     */
    private val args = savedStateHandle.toRoute<WithdrawRequestScreenRoute>(
        WithdrawRequestScreenRoute.typeMap
    ).requestDetails
    val uiState = MutableStateFlow(
        WithdrawRequestState(args, LoadingState.INSTANCE)
    )

    init {
        loadReasons()
    }

    fun loadReasons() {
        // Setting LoadingState first replaces any reasons or error on screen while the load runs.
        uiState.update {
            it.copy(ui = LoadingState.INSTANCE)
        }
        // The launched block is a SuspendActionLambda built with this view model. It runs in
        // viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = SuspendActionLambda(this, null, 23))
    }

    /**
     * What the screen reports. A confirmed reason is submitted while the reasons are shown, a
     * draft takes a failed submit back to the reasons, and close loads the reasons again.
     */
    fun onUserInteraction(event: ReviewFormEvent) {
        // The ui is read once, before the when. ConfirmSelected and ReviewFormDraft do nothing
        // unless it is a DataState.
        val content = uiState.value.ui
        @Suppress("UNCHECKED_CAST")
        when (event) {
            ReviewFormClose -> loadReasons()

            is ConfirmSelected -> if (content is DataState) {
                val reasons = content.items as List<WithdrawReason>
                // Submitting keeps the reasons, so a failed submit can return to them without
                // reloading.
                uiState.update { it.copy(ui = Submitting(reasons)) }
                viewModelScope.launch { submit(event.selectedReason, reasons) }
            }

            ReviewFormDraft -> if (content is DataState) {
                uiState.update { it.copy(ui = Idle(content.items as List<WithdrawReason>)) }
            }
        }
    }

    // Success asks the screen to go back and show the confirmation; a failure keeps the reasons
    // under the network (offline) or generic error.
    private suspend fun submit(reason: ReportReason, reasons: List<WithdrawReason>) {
        val details = uiState.value.requestDetails
        // Uses the job and opportunity ids from the route details. On failure the ui becomes
        // Network(reasons) for an IOException and Generic(reasons) for any other error.
        withdrawRequestUseCase.jobsRepository.withdrawRequest(details.jobId, details.opportunityId, reason)
            .onSuccess {
                uiState.update {
                    // Success queues two one-off events, navigate up and the withdrawn
                    // confirmation, and leaves ui at Submitting.
                    it.copy(navigation = it.navigation.withEvent(NavigateUpWithSuccessState.INSTANCE), message = it.message.withEvent(WithdrawnConfirmedState.INSTANCE))
                }
            }
            .onFailure { error ->
                uiState.update { it.copy(ui = if (error is IOException) Network(reasons) else Generic(reasons)) }
            }
    }

    fun onNavigationConsumed(event: ReviewFormField) {
        // Removes the navigation event the screen has acted on.
        uiState.update { it.copy(navigation = it.navigation.remove(event)) }
    }

    fun onMessageConsumed(event: ReviewFormFieldEdit) {
        // Removes the message the screen has shown.
        uiState.update { it.copy(message = it.message.remove(event)) }
    }
}
