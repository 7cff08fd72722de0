/*
 * Submits a close-job decision and maps the result into view-model state, in three overloads
 * chosen by argument types. Each does its repository or use-case call inside
 * withContext(Dispatchers.IO) and then updates a StateFlow. The conversation overload opens a
 * dispute prompt with the loaded page count or the load error. The CompleteJobState overload marks
 * the job complete with an optional amount, and the TradeBookingState overload books the selected
 * trade. Those last two return without tracking or calling anything when no trade is selected, and
 * on error they keep the items and trade in the new state.
 */
package app.booking

import app.analytics.events.MyJobsMarkAsBookedConfirmClickEvent
import app.analytics.events.MyJobsMarkAsCompleteConfirmClickEvent
import app.booking.state.JobBookedState
import app.booking.state.NavigateUpWithSuccessState
import app.booking.state.TradeBookingState
import app.booking.state.TradePickerGeneric
import app.booking.state.TradePickerNetwork
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.MyJobsMarkAsBookedConfirmClick
import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteConfirmClick
import app.syledor.ConversationViewModel
import app.ui.state.DisputePromptOpened
import app.mirotra.DisputePromptLoaded
import app.mirotra.DisputePromptLoadingError
import app.jobcompletion2.CompleteJobViewModel
import jobcompletionstate.CompleteJobGeneric
import jobcompletionstate.CompleteJobNetwork
import app.state2.CompleteJobState
import jobcompletionstate.CompleteJobSubmitted
import app.state2.JobCompleted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import upload.UploadFailure
import app.state.UploadSuccess

suspend fun closeJobTrade(viewModel: ConversationViewModel, paymentType: ConfirmationPaymentType) {
    // update is inline, so the suspend call can run inside it; if another writer changes
    // disputePromptState meanwhile, update reruns the block and with it the repository call.
    viewModel.disputePromptState.update {
        val result = withContext(Dispatchers.IO) {
            viewModel.jobsRepository.invoke()
        }
        when (result) {
            is UploadSuccess -> DisputePromptLoaded(
                pageCount = result.value
            )

            is UploadFailure -> DisputePromptLoadingError(
                error = result.error
            )
        }
    }
    // This reads disputePromptState after the update above, so the opened prompt carries the
    // result that was just loaded or failed.
    viewModel.uiState.update {
        it.copy(
            disputePromptUi = DisputePromptOpened(
                type = paymentType,
                confirmationRequest = viewModel.disputePromptState.value
            )
        )
    }
}

suspend fun closeJobTrade(completeJobState: CompleteJobState, viewModel: CompleteJobViewModel) {
    val jobId: String
    val oppId: String
    val convertToPennies: Int?
    val trade = completeJobState.trade ?: return
    viewModel.analyticsManager.track(
        MyJobsMarkAsCompleteConfirmClickEvent(
            extraParams = MyJobsMarkAsCompleteConfirmClick(
                jobId = viewModel.uiState.value.jobId,
                professionalTradeId = trade.tradeId,
            )
        )
    )
    jobId = viewModel.args.jobId
    oppId = trade.tradeOpportunityId
    // The entered amount may use a decimal comma; it is sent in pennies.
    val toFloatOrNull: Float? = completeJobState.title?.replace(",", ".")?.toFloatOrNull()
    if (toFloatOrNull != null) {
        // toInt drops any fraction left after moving two places, so "1.234" gives 123.
        convertToPennies = toFloatOrNull.toBigDecimal().movePointRight(2).toInt()
    } else {
        convertToPennies = null
    }

    val result = withContext(Dispatchers.IO) {
        viewModel.completeJobUseCase.invoke(jobId, oppId, convertToPennies)
    }
    when (result) {
        is TradesSuccessResult -> {
            // JobCompleted is appended to the navigation list before the UI switches to the
            // submitted state.
            viewModel.uiState.update {
                it.copy(navigation = viewModel.uiState.value.navigation.plus(JobCompleted))
            }
            viewModel.uiState.update {
                it.copy(ui = CompleteJobSubmitted(completeJobState.items, completeJobState.trade, completeJobState.title))
            }
        }

        NetworkErrorResult -> viewModel.uiState.update {
            it.copy(ui = CompleteJobNetwork(completeJobState.items, completeJobState.trade, completeJobState.title))
        }

        GenericErrorResult -> viewModel.uiState.update {
            it.copy(ui = CompleteJobGeneric(completeJobState.items, completeJobState.trade, completeJobState.title))
        }
    }
}

suspend fun closeJobTrade(loadedUi: TradeBookingState, viewModel: BookTradeViewModel) {
    val trade = loadedUi.trade ?: return
    viewModel.analyticsManager.track(
        MyJobsMarkAsBookedConfirmClickEvent(
            extraParams = MyJobsMarkAsBookedConfirmClick(
                jobId = viewModel.state.value.jobId,
                tradeId = trade.tradeId
            )
        )
    )
    val jobId: String = viewModel.state.value.jobId
    val oppId: String = trade.tradeOpportunityId
    val value = withContext(Dispatchers.IO) {
        viewModel.prileNoUseCase.invoke(jobId, oppId)
    }

    // On success the picker state is not changed; instead NavigateUpWithSuccessState is appended
    // to navigation and JobBookedState to message.
    when (value) {
        is TradesSuccessResult -> {
            viewModel.state.update {
                it.copy(
                    navigation = viewModel.state.value.navigation.plus(NavigateUpWithSuccessState)
                )
            }
            viewModel.state.update {
                it.copy(
                    message = viewModel.state.value.message.plus(JobBookedState)
                )
            }
        }

        // An error replaces the submitting state that CloseJobHandler set with an error picker
        // state, and isBooked goes back to false.
        NetworkErrorResult -> viewModel.state.update {
            it.copy(
                ui = TradePickerNetwork(
                    items = loadedUi.items,
                    trades = loadedUi.trade,
                    isBooked = false
                )
            )
        }

        GenericErrorResult -> viewModel.state.update {
            it.copy(
                ui = TradePickerGeneric(
                    items = loadedUi.items,
                    trades = loadedUi.trade,
                    isBooked = false
                )
            )
        }
    }
}
