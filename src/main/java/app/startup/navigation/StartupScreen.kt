/*
 * Renders the startup screen from the view model's state and wraps the injected navigation and
 * callback objects in plain lambdas for the screen to invoke. The view model also receives the
 * user-interaction and navigation-consumed events.
 */
package app.startup.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flow2.CallbackAdapter
import app.navigation7.NavActionAdapter
import app.navigation7.NavControllerFunctionRef
import evmedex.view.CallbackRouter
import state.StartupUiState
import app.startup.navigation.StartupScreen
import app.di.trade.AppStartViewModel

/**
 * Collects the startup state from the view model and renders the startup screen.
 */
@Composable
public fun StartupScreenContent(
    viewModel: AppStartViewModel = hiltViewModel(),
    routeFactory: NavActionAdapter,
    onAuthSuccess: CallbackAdapter,
    appRoutes: CallbackRouter,
    layoutRequestFactory: NavControllerFunctionRef,
) {
    // Reading value here recomposes on each new state, and collection pauses while the lifecycle
    // is below STARTED.
    val uiState: StartupUiState = viewModel.state.collectAsStateWithLifecycle().value;
    // Arguments are positional, so their order must match the screen's parameters.
    StartupScreen(
        uiState,
        { destination -> routeFactory.navigate(destination) },
        { onAuthSuccess.dispatch() },
        { appRoutes.route() },
        { layoutRequestFactory.navigateUp() },
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed,
    );
}
