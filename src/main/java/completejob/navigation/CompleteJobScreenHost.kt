/*
 * Renders the complete-job screen from the view model's UI state and listens on the back stack
 * entry for a close-job result. Screen callbacks are wired to the navigation lambdas and to the
 * view-model handlers.
 */
package completejob.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.ralravan.consumer.core.model.job.CloseJobSource
import common.ObserveResult
import app.jobcompletion.CompleteJobScreen
import app.navigation7.NavControllerFunctionRef
import ui.compose.theme.LocalChipTokens
import app.jobcompletion2.CompleteJobViewModel

@Composable
fun showScreen(
    viewModel: CompleteJobViewModel = hiltViewModel(),
    backStackEntry: NavBackStackEntry,
    onCloseJobResult: (Any?) -> Unit,
    navController: NavControllerFunctionRef,
    navigateToCloseJob: (String, String, CloseJobSource?) -> Unit,
    navigateToReviewTrade: (String, String, CloseJobSource?) -> Unit,
) {
    // Collected with lifecycle awareness, so recomposition follows uiState only while the
    // lifecycle is active enough to collect.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val errorMessage = LocalChipTokens.local.current

    // Results arrive under this fixed key and are forwarded unchanged to onCloseJobResult.
    backStackEntry.ObserveResult(false, key = "close_job_result", onResult = { result -> onCloseJobResult(result) })

    CompleteJobScreen(
        uiState = uiState,
        onBack = { navController() },
        onContactTraderClick = navigateToCloseJob,
        onLeaveReviewClick = remember(navigateToReviewTrade) {
            // Arity 0 makes the wrapper call navigateToReviewTrade with a null CloseJobSource. The
            // remember call keeps one wrapper until navigateToReviewTrade changes.
            CloseJobLambda(
                arity = 0,
                delegate = navigateToReviewTrade
            )
        },
        onInjectUserAction = viewModel::onUserInteraction,
        onShowError = errorMessage::showSnackbar,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onMessageConsumed = viewModel::onMessageConsumed
    )
}
