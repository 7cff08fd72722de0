/*
 * Turns trade-picker actions into state changes, background work and close-job navigation, with
 * kind choosing the action. Kinds 0 and 2 start closeJobStatus in viewModelScope and then register
 * a navigation callback that is itself a handler of kind 4 or 5. Kind 1 marks the picker as
 * submitting and starts closeJobTrade. Kinds 3, 4 and any other value navigate to the close-job
 * screen and differ only in the CloseJobSource they send.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import app.booking.state.NavigateToCloseJob
import app.booking.state.TradeBookingState
import app.booking.state.TradePickerSubmitting
import com.ralravan.consumer.core.model.job.CloseJobSource
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.compose.Navigation

// One callback class for several actions of the trade picker; kind selects the action.
class CloseJobHandler(
    val viewModel: BookTradeViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The cast only checks the argument: a value that is not a TradeBookingState
                // throws ClassCastException before anything else runs.
                p as TradeBookingState
                // launch returns at once, so the navigation below is queued without waiting for
                // closeJobStatus to finish.
                viewModel.viewModelScope.launch {
                    closeJobStatus(viewModel, 1)
                }
                // The nested handler of kind 4 sends NonRalravanProfessional when navigation runs.
                viewModel.updateNavigation { CloseJobHandler(viewModel, 4)(it) as Navigation }
                Unit
            }

            1 -> {
                val loadedUi = p as TradeBookingState
                // The submitting state is set before the launch, so the picker shows it while
                // closeJobTrade runs; on failure closeJobTrade replaces it with an error state.
                viewModel.state.update {
                    it.copy(
                        ui = TradePickerSubmitting(
                            items = loadedUi.items,
                            trades = loadedUi.trade,
                            isBooked = loadedUi.isBooked
                        )
                    )
                }
                viewModel.viewModelScope.launch {
                    closeJobTrade(loadedUi, viewModel)
                }
                Unit
            }

            2 -> {
                p as TradeBookingState
                viewModel.viewModelScope.launch {
                    closeJobStatus(viewModel, 2)
                }
                // Kind 5 has no branch of its own, so it falls to else and sends NotProceeding.
                viewModel.updateNavigation { CloseJobHandler(viewModel, 5)(it) as Navigation }
                Unit
            }

            // jobId and jobTitle are read from the state when navigation runs, not when the
            // handler was built.
            3 -> (p as Navigation).navigate(
                NavigateToCloseJob(
                    jobId = viewModel.state.value.jobId,
                    jobTitle = viewModel.state.value.jobTitle,
                    source = CloseJobSource.AnotherProfessional
                )
            )

            4 -> (p as Navigation).navigate(
                NavigateToCloseJob(
                    jobId = viewModel.state.value.jobId,
                    jobTitle = viewModel.state.value.jobTitle,
                    source = CloseJobSource.NonRalravanProfessional
                )
            )

            else -> (p as Navigation).navigate(
                NavigateToCloseJob(
                    jobId = viewModel.state.value.jobId,
                    jobTitle = viewModel.state.value.jobTitle,
                    source = CloseJobSource.NotProceeding
                )
            )
        }
    }
}
