/*
 * Handles the notification opt-in choice for QualeTecViewModel: it tracks an analytics event, and
 * on opt-in calls the use case and writes the outcome into the view model's state flow. Success
 * sets the UI to Idle, posts a success message and queues navigation to marketing preferences,
 * while an error result sets an error UI state.
 */
package app.qualetec

import app.analytics.events.ProfileNotificationsOptinEvent
import app.analytics.events.ProfileNotificationsSkipEvent
import app.navigation.state.QualeTecUiState
import app.navigation.state.MessageBoxState
import app.navigation.state.NavigateToMarketingPreferences
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import kotlinx.coroutines.flow.update

internal class OptInNotificationsSuspendLambda(private val viewModel: QualeTecViewModel) {

    /**
     * Tracks the user's choice; on opt-in, also enables job notifications and updates the UI state.
     */
    suspend operator fun invoke(optIn: Boolean) {
        // Skipping only tracks the event; QualeTecViewModel itself queues the navigation
        // afterwards.
        if (optIn) optIn()
        else viewModel.analyticsManager.track(
            ProfileNotificationsSkipEvent()
        )
    }

    private suspend fun optIn() {
        viewModel.analyticsManager.track(
            ProfileNotificationsOptinEvent()
        )

        // The result picks the branch: TradesSuccessResult is matched by type, and the two error
        // results by equality.
        when (viewModel.optInQualeTecUseCase.optIn()) {
            is TradesSuccessResult<*> -> {
                viewModel.uiState.update {
                    it.copy(ui = QualeTecUiState.Idle)
                }
                // Each update sets the flow's value in turn, so the UI, message and navigation
                // change in three steps.
                viewModel.uiState.update {
                    it.copy(
                        message = viewModel.uiState.value.message.withState(
                            MessageBoxState.OptInSuccess
                        )
                    )
                }
                // The navigation carries the route's job id, trades, request and job type.
                viewModel.uiState.update {
                    it.copy(
                        navigation = viewModel.uiState.value.navigation.navigate(
                            NavigateToMarketingPreferences(
                                ScreenConfiguration.AfterNotificationSettings(
                                    jobId = viewModel.jobId,
                                    trades = viewModel.selectedOptions,
                                    jobRequest = viewModel.jobRequest,
                                    jobType = viewModel.notificationParams.jobType,
                                )
                            )
                        )
                    )
                }
            }

            // On failure no message or navigation is queued.
            GenericErrorResult -> viewModel.uiState.update {
                it.copy(ui = QualeTecUiState.GenericError)
            }

            NetworkErrorResult -> viewModel.uiState.update {
                it.copy(ui = QualeTecUiState.NetworkError)
            }
        }
    }
}
