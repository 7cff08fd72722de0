/*
 * A view model for a close-job screen that loads the reasons a user can give, keeps the reason the
 * user picks, and sends the close request. When the view model is built, init calls
 * loadCloseReasons, which puts either Content or Error into uiState. Once the user has picked a
 * reason, onContinueClick stores it, and onConfirmCloseJobClick then submits it. Navigation goes
 * out as events on formState, separately from uiState. The screen hands each handled event back
 * through onNavigationConsumed.
 */
package app.di3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.analytics.events.MyJobsCloseJobConfirmClickEvent
import app.closejob2.CloseJobScreenRoute
import app.common.emptyStateEvent
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.job.JobDetails
import app.navigation.CloseJobUiState
import app.navigation.NavigateUpWithSuccess.INSTANCE as NavigateUpWithSuccess
import app.navigation.NavigateUpWithoutSuccess.INSTANCE as NavigateUpWithoutSuccess
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.ui.compose.Navigation
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.CloseJobSource
import com.ralravan.consumer.core.model.job.WithdrawReason
import com.ralravan.frontendanalytics.MyJobsCloseJobConfirmClick
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jobs.close.CloseJobUseCase
import jobs.close.GetJobCloseReasons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CloseJobViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val closeJobUseCase: CloseJobUseCase,
    private val getJobCloseReasons: GetJobCloseReasons,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * The chosen reason and the user's text. It stays null until onContinueClick runs, and while
     * it is null submitCloseJob never calls the use case.
     */
    private var job: JobDetails? = null

    /**
     * Each of these three fields decodes the route from saved state again. jobId goes into the
     * reason fetch, the close request and the analytics event.
     */
    private val jobId: String = CloseJobScreenRoute.decodeFromSavedState(savedStateHandle).jobId

    private val jobTitle: String = CloseJobScreenRoute.decodeFromSavedState(savedStateHandle).jobTitle

    /**
     * Decides whether the reasons are built here or fetched, and is passed into every Content
     * state.
     */
    private val closeJobSource = CloseJobScreenRoute.decodeFromSavedState(savedStateHandle).closeJobSource

    /**
     * Holds the last loaded list so that submitCloseJob can redraw the same Content while
     * submitting or after a missing choice. It stays empty until a load succeeds.
     */
    private var reasons = emptyList<WithdrawReason>()

    private val _uiState = MutableStateFlow<CloseJobUiState>(CloseJobUiState.Loading)
    val uiState: StateFlow<CloseJobUiState> = _uiState

    /**
     * Carries navigation events and starts from emptyStateEvent(). It is kept apart from uiState
     * so that navigating up never replaces the shown content or error.
     */
    private val _formState: MutableStateFlow<Navigation> =
        MutableStateFlow(emptyStateEvent())
    val formState: StateFlow<Navigation> = _formState

    init {
        loadCloseReasons()
    }

    /**
     * Used as the dismiss action of the error states. It leaves uiState as it is and asks the
     * screen to navigate up without success.
     */
    fun clearError() {
        _formState.update {
            it.withEvent(
                NavigateUpWithoutSuccess,
            )
        }
    }

    /**
     * Retry buttons call this again. Each call starts a new coroutine, and the state stays
     * whatever it was until the new result arrives.
     */
    fun loadCloseReasons() {
        viewModelScope.launch {
            // The reasons are fetched once and the result replaces the current state.
            _uiState.value = run {
                // The two local lists share their first three ids and differ only in the last one,
                // OTHER versus CHOSE_NON_RALRAVAN_OTHER. In both lists that last entry has
                // customReason set to true and uses the same label string.
                val result = when (closeJobSource) {
                    CloseJobSource.AnotherProfessional -> TradesSuccessResult(
                        listOf(
                            WithdrawReason(
                                id = "BETTER_PRICE_ELSEWHERE",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_1),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "SPECIFIC_EXPERTISE_REQUIRED",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_2),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "FOLLOWED_RECOMMENDATION_ELSEWHERE",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_3),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "OTHER",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_reason_5),
                                customReason = true,
                            ),
                        ),
                    )

                    CloseJobSource.NonRalravanProfessional -> TradesSuccessResult(
                        listOf(
                            WithdrawReason(
                                id = "BETTER_PRICE_ELSEWHERE",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_1),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "SPECIFIC_EXPERTISE_REQUIRED",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_2),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "FOLLOWED_RECOMMENDATION_ELSEWHERE",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_another_prof_reason_3),
                                customReason = false,
                            ),
                            WithdrawReason(
                                id = "CHOSE_NON_RALRAVAN_OTHER",
                                reason = getJobCloseReasons.assetsDataSource.getString(R.string.close_job_reason_5),
                                customReason = true,
                            ),
                        ),
                    )

                    // Only these two sources go to the network. The fetch for jobId runs on the IO
                    // dispatcher.
                    CloseJobSource.Default, CloseJobSource.NotProceeding -> withContext(Dispatchers.IO) {
                        getJobCloseReasons(jobId)
                    }
                }

                when (result) {
                    GenericErrorResult -> CloseJobUiState.Error(
                        ErrorStateUnknown(
                            onRetryClick = this@CloseJobViewModel::loadCloseReasons,
                            onDismiss = this@CloseJobViewModel::clearError,
                        ),
                    )

                    NetworkErrorResult -> CloseJobUiState.Error(
                        ErrorStateNetwork(
                            onRetryClick = this@CloseJobViewModel::loadCloseReasons,
                            onDismiss = this@CloseJobViewModel::clearError,
                        ),
                    )

                    is TradesSuccessResult<*> -> {
                        // Kept in the reasons field so that later Content states show the same
                        // list.
                        reasons = result.trades as List<WithdrawReason>
                        CloseJobUiState.Content(reasons, closeJobSource)
                    }

                    // TradesResult is not sealed: any other result shows as the unknown error.
                    else -> CloseJobUiState.Error(ErrorStateUnknown(onRetryClick = this@CloseJobViewModel::loadCloseReasons))
                }
            }
        }
    }

    /** The reason the user chose, with their own words where the reason asks for them. */
    fun onContinueClick(reason: WithdrawReason, description: String?) {
        // Overwrites any earlier choice and sends nothing. The request happens only on confirm.
        job = JobDetails(reason, description)
    }

    /**
     * Confirming does exactly the same as calling submitCloseJob directly.
     */
    fun onConfirmCloseJobClick() = submitCloseJob()

    /**
     * The screen calls this after acting on an event from formState, passing that event to consume
     * on the current state.
     */
    fun onNavigationConsumed(event: Any) {
        _formState.update { it.consume(event) }
    }

    fun submitCloseJob() {
        // Set before launching, so the screen shows the submitting state right away, before
        // analytics or the request run.
        _uiState.value = CloseJobUiState.Content(reasons, closeJobSource, isSubmitting = true)

        viewModelScope.launch {
            // Tracked before the null check, so the click is recorded even when no reason was
            // chosen.
            analyticsManager.trackEvent(
                MyJobsCloseJobConfirmClickEvent(
                    extraParams = MyJobsCloseJobConfirmClick(
                        jobId = jobId,
                    ),
                ),
            )

            // With no chosen reason, this clears the submitting flag and stops without showing an
            // error.
            val currentJob = job ?: run {
                _uiState.value = CloseJobUiState.Content(reasons, closeJobSource)
                return@launch
            }

            // The close request runs on the IO dispatcher with the stored reason and text.
            val result = withContext(Dispatchers.IO) {
                closeJobUseCase(jobId = jobId, job = currentJob)
            }

            // Error states retry by calling submitCloseJob again, which reuses the stored job. On
            // success, uiState keeps isSubmitting set to true while formState sends
            // NavigateUpWithSuccess.
            when (result) {
                GenericErrorResult -> _uiState.value =
                    CloseJobUiState.Error(
                        ErrorStateUnknown(
                            onRetryClick = this@CloseJobViewModel::submitCloseJob,
                            onDismiss = this@CloseJobViewModel::clearError,
                        ),
                    )

                NetworkErrorResult -> _uiState.value =
                    CloseJobUiState.Error(
                        ErrorStateNetwork(
                            onRetryClick = this@CloseJobViewModel::submitCloseJob,
                            onDismiss = this@CloseJobViewModel::clearError,
                        ),
                    )

                is TradesSuccessResult<*> -> _formState.update {
                    it.withEvent(
                        NavigateUpWithSuccess,
                    )
                }
            }
        }
    }
}
