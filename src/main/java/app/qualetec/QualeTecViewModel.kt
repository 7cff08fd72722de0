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

@HiltViewModel
internal class QualeTecViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val optInQualeTecUseCase: OptInNotificationsUseCase,
    internal val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Route params are decoded once, when the view model is built, using the route's typeMap; the
     * fields below are fixed from then on.
     */
    internal val notificationParams = savedStateHandle
        .toRoute<QualeTecScreenRoute>(QualeTecScreenRoute.typeMap)
        .params
    internal val jobRequest = notificationParams.jobRequest
    internal val jobId = notificationParams.jobId
    internal val selectedOptions = notificationParams.trades

    /**
     * Public and mutable, so callers such as OptInNotificationsSuspendLambda update it directly;
     * it starts Idle, with every other field at its default.
     */
    val uiState = MutableStateFlow(
        QualeTecState(ui = QualeTecUiState.Idle)
    )
}
