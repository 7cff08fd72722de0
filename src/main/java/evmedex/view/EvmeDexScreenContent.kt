/*
 * Renders the EvmeDex screen from its view model's state. Three view-model actions are wrapped as
 * CallbackRouter instances with dispatch ids 0, 1 and 2, then passed to EvmeDexScreenContent along
 * with the caller's navigation and snackbar handlers.
 */
package evmedex.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import evmedex.view.EvmeDexScreenContent
import app.search.di.EvmeDexViewModel
import app.navigation7.ReceiverActionFunction

@Composable
fun Screen(
    viewModel: EvmeDexViewModel = viewModel(),
    showMainSnackbar: (TopLevelSafeChannelSender) -> Unit,
    navigationHandler: ReceiverActionFunction?,
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on viewModel, so the same callback object survives recomposition and is rebuilt only
    // when a different view model is passed; id 0 starts a rejection.
    val onUserInteraction = remember(viewModel) {
        CallbackRouter(
            1,
            viewModel,
            EvmeDexViewModel::class.java,
            "onUserInteraction",
            "onUserInteraction(Lcom/ralravan/consumer/feature/evmedex/interaction/EvmeDexInteraction;)V",
            0,
            0,
        )
    }
    // Id 1 hands consumed navigation events back to the view model.
    val onNavigationConsumed = remember(viewModel) {
        CallbackRouter(
            1,
            viewModel,
            EvmeDexViewModel::class.java,
            "onNavigationConsumed",
            "onNavigationConsumed(Lcom/ralravan/consumer/feature/evmedex/state/EvmeDexNavigation;)V",
            0,
            1,
        )
    }
    // Id 2 does the same for consumed messages.
    val onMessageConsumed = remember(viewModel) {
        CallbackRouter(
            1,
            viewModel,
            EvmeDexViewModel::class.java,
            "onMessageConsumed",
            "onMessageConsumed(Lcom/ralravan/consumer/feature/evmedex/state/EvmeDexMessage;)V",
            0,
            2,
        )
    }

    EvmeDexScreenContent(
        state = uiState,
        onNavigationHandler = navigationHandler,
        onShowMainSnackbar = showMainSnackbar,
        onUserInteraction = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed,
        onMessageConsumed = onMessageConsumed,
    )
}
