/*
 * Runs the data work behind the trade picker for a BookTradeViewModel, with kind choosing the
 * task. Kind 0 fetches the bookable trades for the job off the main thread and publishes either a
 * picker state or an error state. Any other kind passes the job id, the analytics manager and a
 * null reason to fetchTradeSearch.
 */
package app.booking

import app.booking.state.GenericErrorState
import app.booking.state.NetworkErrorState
import app.booking.state.TradePickerIdle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import tracking.fetchTradeSearch

// Kind 0 loads the bookable trades into the state; kinds 1 and 2 call fetchTradeSearch for the job.
suspend fun closeJobStatus(viewModel: BookTradeViewModel, kind: Int) {
    when (kind) {
        0 -> {
            val jobId = viewModel.state.value.jobId
            // The use case runs on Dispatchers.IO, and the state updates below happen back on the
            // caller's context.
            val result = withContext(Dispatchers.IO) {
                viewModel.bookableTradesUseCase.invoke(jobId)
            }

            when (result) {
                is TradesSuccessResult -> viewModel.state.update {
                    it.copy(
                        ui = TradePickerIdle(
                            trades = result.trades,
                            trade = null,
                            showDisclaimer = false
                        )
                    )
                }

                NetworkErrorResult -> viewModel.state.update {
                    it.copy(ui = NetworkErrorState)
                }

                GenericErrorResult -> viewModel.state.update {
                    it.copy(ui = GenericErrorState)
                }
            }
        }

        1 -> {
            val jobId = viewModel.state.value.jobId
            fetchTradeSearch(
                viewModel.analyticsManager,
                jobId,
                null
            )
        }

        else -> {
            // Apart from naming the reason argument, this branch does the same as kind 1.
            val jobId = viewModel.state.value.jobId
            fetchTradeSearch(
                viewModel.analyticsManager,
                jobId,
                reason = null
            )
        }
    }
}
