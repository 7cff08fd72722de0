/*
 * Connects AddTradesViewModel to the stateless AddTradesScreen. It collects the view model's state
 * flow as Compose state, so each new state recomposes the screen. User interactions and consumed
 * navigation or message events go back to the view model, and the caller's navigation callbacks
 * are adapted to the screen's parameter shapes.
 */
package app.addtrades.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.addtrades.view.AddTradesScreen
import app.addtrades.viewmodel.AddTradesViewModel

@Composable
fun AddTradesContent(
    viewModel: AddTradesViewModel = viewModel(),
    setResultAnNavigateUp: (AddTradesResult) -> Unit,
    navigateToSolmeRex: (tradeId: Long, questionPlaceholdersWithAnswers: SolmeRexQuestionAsks?) -> Unit,
    showMainSnackbar: (String) -> Unit,
) {
    val viewState by viewModel.state.collectAsState()
    // The screen's SolmeRex callback takes three arguments; the third is dropped so the caller
    // only sees the trade id and the question asks.
    AddTradesScreen(
        viewState = viewState,
        onSetResult = setResultAnNavigateUp,
        onNavigateToSolmeRex = { tradeId, questionPlaceholdersWithAnswers, _ ->
            navigateToSolmeRex(tradeId, questionPlaceholdersWithAnswers)
        },
        showMainSnackbar = showMainSnackbar,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onMessageConsumed = viewModel::onMessageConsumed,
    )
}
