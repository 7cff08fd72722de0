package app.search.di

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.events.RecommendedJobsClickedRejectEvent
import app.jobs5.RecommendedJobsRepositoryImpl
import app.model2.RejectedRecommendedJob
import com.ralravan.frontendanalytics.RecommendedJobsClickedReject
import dagger.hilt.android.lifecycle.HiltViewModel
import evmedex.view.EvmeDexScreenRoute
import javax.inject.Inject
import jobrejectinteraction.EvmeDexInteraction
import jobrejectstate.EvmeDexMessage
import jobrejectstate.EvmeDexNavigation
import jobrejectstate.EvmeDexState
import jobrejectstate.EvmeDexStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Rejecting a recommended job (EvmeDex): the recommendation is the route's (the Screen hands the
 * screen no id), the interaction carries the chosen reason. The reason is tracked
 * (RecommendedJobsClickedReject, the only place the code gives a rejection's reasons: no endpoint
 * takes them), the rejection is kept on the device, so the search home leaves the recommendation
 * out for the next days, and the screen closes. The screen's callbacks
 * (evmedex.view.CallbackRouter) update uiState and start dispatchRejection themselves.
 */
@HiltViewModel
class EvmeDexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val recommendedJobsRepository: RecommendedJobsRepositoryImpl,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    // The recommendation's id: its category's id (TradeDetailsViewModel's NavigateToRecommendedJobDeclined).
    private val recommendationId: String = savedStateHandle.toRoute<EvmeDexScreenRoute>().recommendationId

    val uiState = MutableStateFlow(EvmeDexState())

    fun onUserInteraction(interaction: EvmeDexInteraction) {
        uiState.update { it.copy(status = EvmeDexStatus.LOADING) }
        viewModelScope.launch { dispatchRejection(interaction.reason) }
    }

    fun onNavigationConsumed(navigation: EvmeDexNavigation) {
        uiState.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }

    fun onMessageConsumed(message: EvmeDexMessage) {
        uiState.update { it.copy(message = it.message.consume(message)) }
    }

    // The reason is tracked as it was chosen; a recommendation id that is not a number names no
    // recommendation: nothing is kept and the screen shows the failure.
    suspend fun dispatchRejection(reason: String) {
        val id = recommendationId.toLongOrNull()
        analyticsManager.track(RecommendedJobsClickedRejectEvent(extraParams = RecommendedJobsClickedReject(recommendationId, listOf(reason))))
        val kept = id != null && runCatching {
            recommendedJobsRepository.rejectJob(RejectedRecommendedJob(recommendedJobId = id, rejectedAt = System.currentTimeMillis()))
        }.isSuccess
        uiState.update { state ->
            if (kept) {
                state.copy(status = EvmeDexStatus.IDLE, navigation = state.navigation.navigate(EvmeDexNavigation.Close))
            } else {
                state.copy(status = EvmeDexStatus.IDLE, message = state.message.push(EvmeDexMessage.RejectionFailed))
            }
        }
    }
}
