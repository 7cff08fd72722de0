/*
 * Composable entry for the start-options screen that collects view-model state with lifecycle
 * awareness and passes it, with stable callbacks, to StartOptionsContent. Navigation requests
 * coming back from the content are forwarded to the handler together with this screen's address
 * and category.
 */
package app.startoptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.AppNavigator
import app.navigation.StartOptionsNavigationHandler
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

@Composable
internal fun StartOptionsScreen(
    viewModel: StartOptionsViewModel = hiltViewModel(),
    navController: AppNavigator,
    address: Address,
    category: SelectedCategory,
    navigationHandler: StartOptionsNavigationHandler,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on category, address and handler, so the lambda keeps its identity across
    // recompositions yet always forwards the current arguments.
    val onNavigate = remember(category, address, navigationHandler) {
        { navigation: StartOptionsNavigation -> navigationHandler.handle(navigation, address, category) }
    }
    // Remembered per view model so the content receives the same callback instances between
    // recompositions.
    val onAction = remember(viewModel) { viewModel::onUserInteraction }
    // Same stable-reference reasoning as onAction, for reporting that a navigation event was
    // handled.
    val onConsumedEvent = remember(viewModel) { viewModel::onNavigationConsumed }

    StartOptionsContent(
        state = state,
        navController = navController,
        onNavigate = onNavigate,
        onAction = onAction,
        onNavigationConsumed = onConsumedEvent,
    )
}
