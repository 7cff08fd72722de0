/*
 * Wires the search UI to its view model: SearchScreen collects the view model's UI state and
 * passes it to SearchContent with the view model's handlers and the caller's callbacks, and a
 * NavController extension opens the screen for given SearchParams.
 */
package search.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.search.SearchContent
import app.search2.SearchViewModel
import search2.SearchParams

@Composable
fun SearchScreen(
    viewModel: SearchViewModel = hiltViewModel(),
    navController: () -> Unit,
    callbackRouter: (Any) -> Unit,
    navAction: () -> Unit
) {
    // Collection is lifecycle-aware, so state updates only arrive while the screen's lifecycle is
    // at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    SearchContent(
        state = state,
        navController = navController,
        callbackRouter = callbackRouter,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onShowPurchaseLeads = navAction
    )
}

fun NavController.navigateToSearchScreen(
    params: SearchParams
) {
    // The SearchParams travel inside the typed route object rather than as separate arguments.
    this.navigate(route = SearchScreenRoute(params))
}
