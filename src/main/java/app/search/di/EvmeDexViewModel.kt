package app.search.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jobs5.RecommendedJobsRepositoryImpl
import app.model2.RejectedRecommendedJob
import dagger.hilt.android.lifecycle.HiltViewModel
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
 * Rejecting a recommended job (EvmeDex): the rejection is kept on the device, so the search home
 * leaves the recommendation out for the next days, and the screen closes. The screen's callbacks
 * (evmedex.view.CallbackRouter) update uiState and start dispatchRejection themselves.
 */
@HiltViewModel
class EvmeDexViewModel @Inject constructor(
    private val recommendedJobsRepository: RecommendedJobsRepositoryImpl,
) : ViewModel() {

    val uiState = MutableStateFlow(EvmeDexState())

    fun onUserInteraction(interaction: EvmeDexInteraction) {
        uiState.update { it.copy(status = EvmeDexStatus.LOADING) }
        viewModelScope.launch { dispatchRejection(interaction.recommendationId) }
    }

    fun onNavigationConsumed(navigation: EvmeDexNavigation) {
        uiState.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }

    fun onMessageConsumed(message: EvmeDexMessage) {
        uiState.update { it.copy(message = it.message.consume(message)) }
    }

    // A recommendation id that is not a number names no recommendation: nothing is kept and the
    // screen shows the failure.
    suspend fun dispatchRejection(recommendationId: String) {
        val id = recommendationId.toLongOrNull()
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
