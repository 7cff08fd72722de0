package app.di6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsManager
import app.coroutines.SuspendActionLambda
import app.jobs.state.JobsRepositoryHolder
import app.jobs.state.JobsRepositoryProvider
import app.withdraw.LoadingState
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
    private val getWithdrawReasonsUseCase: JobsRepositoryHolder,
    private val withdrawRequestUseCase: JobsRepositoryProvider,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * The route holds custom-typed arguments, so it needs typeMap to rebuild requestDetails.
     */
    private val args = savedStateHandle.toRoute<WithdrawRequestScreenRoute>(
        WithdrawRequestScreenRoute.typeMap
    ).requestDetails
    private val uiState = MutableStateFlow(
        WithdrawRequestState(args, LoadingState)
    )

    /**
     * Reasons start loading as soon as the view model is created.
     */
    init {
        loadReasons()
    }

    /**
     * Resets only the ui field to LoadingState and keeps the request details, so a retry shows
     * loading again.
     */
    fun loadReasons() {
        uiState.update {
            it.copy(ui = LoadingState)
        }
        viewModelScope.launch(block = SuspendActionLambda(this, null, 23))
    }
}
