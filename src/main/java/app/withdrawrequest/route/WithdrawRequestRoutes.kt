/*
 * Wires the withdraw-request screen into Compose navigation. navigateTo pushes a
 * WithdrawRequestScreenRoute, and addToNavGraph registers that route with its custom type map. It
 * decodes the route from the back stack entry and gives the screen a callback that forwards the
 * screen's Json result together with the route's resultKey. WithdrawRequestScreen collects the
 * view model's state and passes it, with callbacks, to the scaffold.
 */
package app.withdrawrequest.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.job.withdraw.WithdrawScreenScaffold
import app.di6.WithdrawViewModel
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import kotlinx.serialization.json.Json
import ui.compose.theme.LocalChipTokens

/**
 * Screen Composable.
 */
@Composable
fun WithdrawRequestScreen(
    viewModel: WithdrawViewModel = hiltViewModel(),
    setResultAnNavigateUp: (Json?) -> Unit,
) {
    // Inject the snackbar dispatcher once
    val snackbarDispatcher = LocalChipTokens.local.current
    // Collection is tied to the lifecycle and pauses while the screen is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Stable function references using remember
    val onShowSnackbar = remember(snackbarDispatcher) { snackbarDispatcher::showSnackbar }
    // Keyed on the view model, so these references keep their identity across recompositions and
    // the scaffold receives the same callbacks each time.
    val onUserInteraction = remember(viewModel) { viewModel::onUserInteraction }
    val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }
    val onMessageConsumed = remember(viewModel) { viewModel::onMessageConsumed }

    WithdrawScreenScaffold(
        uiState = state,
        setResultAnNavigateUp = setResultAnNavigateUp,
        onShowSnackbar = onShowSnackbar,
        onUserInteraction = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed,
        onMessageConsumed = onMessageConsumed
    )
}

/**
 * Navigation Helper
 */
fun NavController.navigateTo(
    requestDetails: WithdrawRequestDetails,
    resultKey: String
) {
    // Pushes a new back stack entry. The details argument is encoded through the route's type map.
    navigate(
        WithdrawRequestScreenRoute(
            requestDetails = requestDetails,
            resultKey = resultKey
        )
    )
}

fun NavGraphBuilder.addToNavGraph(content: (String, Json?) -> Unit) {
    // The type map is needed here too; otherwise navigation cannot turn the WithdrawRequestDetails
    // argument to and from a string.
    composable<WithdrawRequestScreenRoute>(
        typeMap = WithdrawRequestScreenRoute.typeMap
    ) { backStackEntry ->
        val argument = backStackEntry.toRoute<WithdrawRequestScreenRoute>()
        // The view model comes from the default hiltViewModel, scoped to this back stack entry.
        WithdrawRequestScreen(
            setResultAnNavigateUp = { result -> content(argument.resultKey, result) }
        )
    }
}
