/*
 * Hilt view model for the notification opt-in screen: it reads job details from the navigation
 * route, holds the screen's state flow and runs the opt-in or skip flow in viewModelScope.
 * OptInNotificationsSuspendLambda reads its fields and updates uiState directly.
 */
package app.qualetec

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.qualetec.route.QualeTecScreenRoute
import app.navigation.state.QualeTecState
import app.navigation.state.QualeTecUiState
import app.optin.OptInNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import app.navigation.state.NavigateToMarketingPreferences
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class QualeTecViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val optInQualeTecUseCase: OptInNotificationsUseCase,
    internal val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Decoded from the SavedStateHandle route; typeMap supplies the converters for custom argument
     * types.
     */
    internal val notificationParams = savedStateHandle
        .toRoute<QualeTecScreenRoute>(QualeTecScreenRoute.typeMap)
        .params
    internal val jobRequest = notificationParams.jobRequest
    internal val jobId = notificationParams.jobId
    internal val selectedOptions = notificationParams.trades

    /**
     * Starts Idle, with the other state fields at their defaults.
     */
    val uiState = MutableStateFlow(
        QualeTecState(ui = QualeTecUiState.Idle)
    )

    /** The state QualeTecScreen collects. */
    val state: StateFlow<QualeTecState> get() = uiState

    /**
     * The screen's two buttons: true turns job notifications on (OptInNotificationsSuspendLambda
     * goes on to the marketing preferences once it succeeds), false skips them and goes on as well.
     */
    fun onUserInteraction(optIn: Boolean) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            OptInNotificationsSuspendLambda(this@QualeTecViewModel)(optIn)
            // Runs after the lambda returns, so the skip is tracked before navigation is queued.
            if (!optIn) uiState.update {
                it.copy(navigation = it.navigation.navigate(NavigateToMarketingPreferences(
                    ScreenConfiguration.AfterNotificationSettings(jobId, selectedOptions, jobRequest, notificationParams.jobType)
                )))
            }
        }
    }

    /**
     * Passes the handled event to consume so the stored navigation is replaced by the result.
     */
    fun onNavigationConsumed(event: Any) = uiState.update { it.copy(navigation = it.navigation.consume(event)) }

    fun onMessageConsumed(message: Any) = uiState.update { it.copy(message = it.message.consume(message)) }
}
