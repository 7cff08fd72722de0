/*
 * Connects the assistant view model to its screen composable. The view model's UI state is
 * collected with lifecycle awareness, and a Long result observed on the back stack entry is passed
 * to the view model. State, view-model callbacks and caller callbacks then go to AssistantScreen.
 * The view model defaults to the instance supplied by hiltViewModel().
 */
package app.assistant2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.common.ObserveResult
import assistant2.AssistantViewModel
import assistantui.AssistantScreen
import profile.RejectReasonState

@Composable
fun AssistantTradeSelectionScreen(
    backStackEntry: NavBackStackEntry,
    isActive: Boolean,
    onReselectionHandled: () -> Unit,
    rejectReasonState: RejectReasonState?,
    showMainSnackbar: (String) -> Unit,
    viewModel: AssistantViewModel = hiltViewModel(),
    navigateToSolmeRex: (String, String) -> Unit,
) {
    // State is collected only while the lifecycle is at least STARTED, so a screen that is not
    // visible stops consuming updates.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Hands the trade picked on the selection screen back to the view model.
    ObserveResult<Long>(backStackEntry, null, "assistant_trade_selection_result") { result ->
        viewModel.onTradeSelectionResult(result)
    }

    // Arguments are positional, so their order must match AssistantScreen's parameter list.
    // Reordering either side can silently swap callbacks that have the same type.
    AssistantScreen(
        uiState,
        isActive,
        onReselectionHandled,
        rejectReasonState,
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed,
        viewModel::onEventConsumed,
        showMainSnackbar,
        navigateToSolmeRex,
    )
}
