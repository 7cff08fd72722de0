/*
 * Shows the call screen from a CallViewModel's state and provides two NavController helpers that
 * open it through a CallScreenRoute. CallScreen collects the view model's uiState as Compose
 * state, so each new value recomposes CallContent. It also passes the view model's interaction and
 * event-consumed handlers down to CallContent. By default, both helpers navigate with
 * launchSingleTop, so opening the screen while it is already on top does not stack a second copy.
 */
package app.call2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.call.content.CallContent
import app.call.viewmodel.CallViewModel
import app.call.viewmodel.onEventConsumed
import app.call.viewmodel.onUserInteraction
import com.ralravan.consumer.core.model.call.CallParams

@Composable
fun CallScreen(
    handleAction: () -> Unit,
    showMainSnackbar: (message: String) -> Unit,
    viewModel: CallViewModel = viewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    CallContent(
        uiState,
        handleAction,
        showMainSnackbar,
        viewModel::onUserInteraction,
        viewModel::onEventConsumed,
        null,
    )
}

/**
 * Without arguments this opens the screen with CallParams.View.
 */
fun NavController.navigateToCallScreen(params: CallParams = CallParams.View) {
    navigate(
        CallScreenRoute(params),
        navOptions {
            launchSingleTop = true
        },
    )
}

/**
 * The call screen for params; the root graph's call action (MainNavGraph) calls it by this name.
 */
fun NavController.navigateToCall(params: CallParams, navOptions: NavOptions? = null) {
    // A caller's NavOptions replace the single-top default entirely; the two are not merged.
    navigate(CallScreenRoute(params), navOptions ?: navOptions { launchSingleTop = true })
}
