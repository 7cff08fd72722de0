/*
 * Shows the details screen for a bookable service: the view model's state is collected and passed
 * to ServiceDetailsScreen with the caller's navigation callbacks and scroll state, and
 * interactions and consumed navigations go back to the view model. The extension below opens this
 * screen through a route that carries the params.
 */
package app.belberio.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.navigation.AppNavigator
import app.servicedetail.ServiceDetailsScreen
import app.servicedetails.ServiceDetailsViewModel
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams

@Composable
fun BookableServiceDetailsScreenContent(
    viewModel: ServiceDetailsViewModel = hiltViewModel(),
    navController: AppNavigator,
    navigateToJobDetailsReview: (String) -> Unit,
    navigateToTelroTroSelect: (String) -> Unit,
    navigateToValroRix: (String) -> Unit,
    scrollState: ScrollState,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below STARTED and
    // resume after.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the view model so the same function reference survives recompositions and changes
    // only when the view model does.
    val onUserInteraction = remember(viewModel) { viewModel::onUserInteraction }
    val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }

    ServiceDetailsScreen(
        uiState = uiState,
        navController = navController,
        navigateToJobDetailsReview = navigateToJobDetailsReview,
        navigateToTelroTroSelect = navigateToTelroTroSelect,
        navigateToValroRix = navigateToValroRix,
        scrollState = scrollState,
        userInteract = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed,
    )
}

fun NavController.addBookableServiceDetailsScreen(
    params: BookableServiceDetailsParams,
) {
    navigate(BookableServiceDetailsScreenRoute(params))
}
