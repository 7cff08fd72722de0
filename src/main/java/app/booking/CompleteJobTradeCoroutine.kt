package app.booking

import app.analytics.events.MyJobsMarkAsCompleteConfirmClickEvent
import app.jobcompletion2.CompleteJobViewModel
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.state2.JobCompleted
import app.state2.TradeContent
import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteConfirmClick
import jobcompletionstate.CompleteJobGeneric
import jobcompletionstate.CompleteJobNetwork
import jobcompletionstate.CompleteJobSubmitted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The complete-job overload of `CloseJobTradeCoroutine.kt`'s closeJobTrade, on the states
 * CompleteJobViewModel holds: the loaded content's trades, selectedTrade and cost, the job
 * from the view model's params and the trade's opportunityId.
 */
suspend fun closeJobTrade(completeJobState: TradeContent, viewModel: CompleteJobViewModel) {
    val trade = completeJobState.selectedTrade ?: return
    // This is reached only with a trade selected. The click is tracked before the request,
    // whatever its outcome.
    viewModel.analyticsManager.track(
        MyJobsMarkAsCompleteConfirmClickEvent(
            extraParams = MyJobsMarkAsCompleteConfirmClick(
                jobId = viewModel.uiState.value.jobId,
                traderId = trade.id,
            )
        )
    )
    val jobId = viewModel.params.jobId
    val oppId = trade.opportunityId ?: return
    // The entered amount may use a decimal comma; it is sent in pennies ("12,50" is 1250). A
    // blank or non-numeric entry sends no cost.
    val convertToPennies = completeJobState.cost?.replace(",", ".")?.toFloatOrNull()?.let { it.toBigDecimal().movePointRight(2).toInt() }

    val result = withContext(Dispatchers.IO) {
        viewModel.completeJobUseCase.invoke(jobId, oppId, convertToPennies)
    }
    when (result) {
        is TradesSuccessResult<*> -> {
            // The screen shows JobCompleted once as its message, then the review step.
            viewModel.uiState.update {
                it.copy(message = viewModel.uiState.value.message.plus(JobCompleted.INSTANCE))
            }
            viewModel.uiState.update {
                it.copy(ui = CompleteJobSubmitted(completeJobState.trades, completeJobState.selectedTrade, completeJobState.cost))
            }
        }

        // Both error states carry over the trades, the chosen trade and the cost.
        NetworkErrorResult -> viewModel.uiState.update {
            it.copy(ui = CompleteJobNetwork(completeJobState.trades, completeJobState.selectedTrade, completeJobState.cost))
        }

        else -> viewModel.uiState.update {
            it.copy(ui = CompleteJobGeneric(completeJobState.trades, completeJobState.selectedTrade, completeJobState.cost))
        }
    }
}
