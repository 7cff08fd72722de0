/*
 * Wraps one of five actions on a conversation view model as a no-argument function, so it can be
 * passed wherever a plain callback is expected. The kind given at construction picks the action.
 * Kind 0 hides the sheet and then runs confirmSheetAction in the view model's coroutine scope.
 * Kind 1 only hides the sheet, kind 2 queues a trade-profile navigation event, kind 3 shows the
 * dialog, and 4 or any other value clears the selection.
 */
package app.poll.ui

import androidx.lifecycle.viewModelScope
import conversationmodel.NavigateToTradeProfile
import app.syledor.ConversationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConversationStateUpdater(
    val viewModel: ConversationViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.mutableState.update { it.copy(isSheetVisible = false) }
                // The sheet is hidden at once, before the suspending confirm action starts.
                viewModel.viewModelScope.launch {
                    viewModel.confirmSheetAction()
                }
            }
            1 -> viewModel.mutableState.update { it.copy(isSheetVisible = false) }
            2 -> {
                val trade = viewModel.currentTrade()
                // With no current trade nothing is queued and the state is left as it was.
                if (trade != null) {
                    viewModel.mutableState.update {
                        it.copy(
                            navigationEvents = viewModel.state.value.navigationEvents
                                .enqueue(NavigateToTradeProfile(trade.name, trade.id))
                        )
                    }
                }
            }
            3 -> viewModel.mutableState.update { it.copy(isDialogVisible = true) }
            4 -> viewModel.clearSelection()
            else -> viewModel.clearSelection()
        }
    }
}
