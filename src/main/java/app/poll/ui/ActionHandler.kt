/*
 * Adapts ConversationViewModel calls to a one-argument function chosen by the integer action,
 * casting the untyped argument to whatever each branch needs; a null or wrongly typed argument
 * makes the cast throw.
 */
package app.poll.ui

import com.ralravan.consumer.core.model.call.CallParams
import com.ralravan.frontendanalytics.QuickActionsViewMode
import app.ui.state.NavigateToCall
import app.syledor.ConversationViewModel
import kotlinx.coroutines.flow.update
import app.chat.quickactions.QuickActionItem

class ActionHandler(
    private val viewModel: ConversationViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // 0 and 1 both call onQuickAction and differ only in view mode; 2 passes NavigateToCall
        // through toEvent on the snapshot's navigation; every other value dismisses the dialog,
        // and only when the argument is true.
        when (action) {
            0 -> {
                val item = p1 as QuickActionItem
                viewModel.onQuickAction(item, QuickActionsViewMode.Inline)
            }
            1 -> {
                val item = p1 as QuickActionItem
                viewModel.onQuickAction(item, QuickActionsViewMode.Bottom)
            }
            2 -> {
                val params = p1 as CallParams.Outgoing
                viewModel.uiState.update { original ->
                    val e1 = viewModel.snapshotState.value.navigation
                    original.copy(navigation = e1.toEvent(NavigateToCall(params)))
                }
            }
            else -> {
                if (p1 as Boolean) {
                    viewModel.dismissDialog()
                }
            }
        }
    }
}
