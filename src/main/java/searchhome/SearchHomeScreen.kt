package searchhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import profile.RejectReasonState
import app.home.navigation.HomeNavAction
import app.home.navigation.HomeNavController
import app.compose4.SearchHomeContent
import app.trade.details.TradeDetailsViewModel

@Composable
fun SearchHomeScreen(
    viewModel: TradeDetailsViewModel = hiltViewModel(),
    isEnabled: Boolean,
    onReselectionHandled: () -> Unit,
    valroRixState: RejectReasonState?,
    tradeListState: HomeNavController?,
    navigateToSearch: (Any?) -> Unit,
    scrollState: ((Any?, Any?) -> Unit)?,
    navigateToTelroTroSelect: (Any?) -> Unit,
    navigateToValroRix: (Any?) -> Unit,
    navigateToAddressInput: (Any?) -> Unit,
    navigateToRecommendedJobRejection: (Any?) -> Unit,
    navigateToSolmeRex: HomeNavAction?,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Search clicks are wrapped to forward one argument. The two-argument slot (a trade's id and
    // whether to open its chat) goes to the graph's trade profile callback. User interactions and
    // consumed navigation are reported back to the view model.
    SearchHomeContent(
        state,
        isEnabled,
        onReselectionHandled,
        valroRixState,
        { navigateToSearch(it) },
        { id: Any?, openChat: Any? -> scrollState?.invoke(id, openChat) },
        tradeListState,
        navigateToTelroTroSelect,
        navigateToValroRix,
        navigateToAddressInput,
        navigateToRecommendedJobRejection,
        navigateToSolmeRex,
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed
    )
}
