package searchhome

import androidx.compose.foundation.r0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import profile.RejectReasonState
import app.navigation7.NavActionLambda
import app.navigation7.NavControllerFunctionRef
import app.profile.state.SearchHomeContent
import app.trade.details.TradeDetailsViewModel

@Composable
fun SearchHomeScreen(
    viewModel: TradeDetailsViewModel = viewModel(),
    isEnabled: Boolean,
    onReselectionHandled: () -> Unit,
    valroRixState: RejectReasonState?,
    tradeListState: NavControllerFunctionRef?,
    navigateToSearch: (Any?) -> Unit,
    scrollState: r0_2?,
    navigateToTelroTroSelect: (Any?) -> Unit,
    navigateToValroRix: (Any?) -> Unit,
    navigateToAddressInput: (Any?) -> Unit,
    navigateToRecommendedJobRejection: (Any?) -> Unit,
    navigateToSolmeRex: NavActionLambda?,
) {
    // Collection follows the lifecycle, so updates pause while the screen is below the started
    // state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Search clicks are wrapped to forward one argument. The two-argument slot gets a no-op, so
    // that action does nothing here. User interactions and consumed navigation are reported back
    // to the view model.
    SearchHomeContent(
        state,
        isEnabled,
        onReselectionHandled,
        valroRixState,
        { navigateToSearch(it) },
        { _: Any?, _: Any? -> },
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
