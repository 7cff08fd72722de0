/*
 * Fetches the completable trades for the job in params and writes the outcome into uiState.
 * Success gives IdleState with no trade selected; NetworkErrorResult gives Network and
 * GenericErrorResult gives Generic. The other two functions send a job event through sendJobEvent
 * for the state's jobId.
 */
package app.jobcompletion2

import app.chat.compose3.sendJobEvent
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.state2.Generic
import app.state2.IdleState
import app.state2.Network
import kotlinx.coroutines.flow.update

public suspend fun LoadTradesCoroutine(viewModel: CompleteJobViewModel) {
  when (val result = viewModel.getCompletableTradesUseCase(viewModel.params.jobId)) {
    is TradesSuccessResult<*> -> {
      @Suppress("UNCHECKED_CAST")
      val trades = result.trades as List<com.ralravan.consumer.core.model.Trade>
      viewModel.uiState.update { it.copy(ui = IdleState(trades, selectedTrade = null)) }
    }
    NetworkErrorResult -> {
      viewModel.uiState.update { it.copy(ui = Network.INSTANCE) }
    }
    GenericErrorResult -> {
      viewModel.uiState.update { it.copy(ui = Generic.INSTANCE) }
    }
  }
}

public suspend fun TrackJobEventCoroutine(viewModel: CompleteJobViewModel) {
  sendJobEvent(viewModel.analyticsManager, viewModel.uiState.value.jobId, null)
}

public suspend fun TrackDefaultJobEventCoroutine(viewModel: CompleteJobViewModel) {
  sendJobEvent(viewModel.analyticsManager, viewModel.uiState.value.jobId)
}
