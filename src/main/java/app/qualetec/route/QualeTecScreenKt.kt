/*
 * Hosts the QualeTec destination. The view model comes from Hilt unless one is passed in, and its
 * state is collected with lifecycle awareness. That state goes to InternalConfigDestination with
 * the shared snackbar host and the view model's interaction and consumed-event callbacks. A
 * NavController extension builds the route from job notification params.
 */
package app.qualetec.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.qualetec.InternalConfigDestination
import app.qualetec.QualeTecViewModel
import app.navigation.NavigationRouter
import app.snackbar.LocalChatSnackbarHost

@Composable
internal fun QualeTecScreen(
    viewModel: QualeTecViewModel = hiltViewModel(),
    navigationRouter: NavigationRouter,
) {
    // The snackbar host comes from a composition local provided higher in the tree.
    val snackbarHostState = LocalChatSnackbarHost.current
    val state by viewModel.state.collectAsStateWithLifecycle()

    InternalConfigDestination(
        state = state,
        navigationRouter = navigationRouter,
        showSnackbar = snackbarHostState::showSnackbar,
        onInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onMessageConsumed = viewModel::onMessageConsumed,
    )
}

/** Opens the job notifications opt-in for a posted job (review and submit's NavigateToNotificationPermission). */
fun androidx.navigation.NavController.navigateToQualeTec(params: com.ralravan.consumer.core.model.job.JobNotificationParams, navOptions: androidx.navigation.NavOptions? = null) {
    navigate(QualeTecScreenRoute(params), navOptions)
}
