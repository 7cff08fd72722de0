/*
 * Renders TradesScreen from IxsaVoViewModel. The view model's uiState flow is collected as Compose
 * state and passed down. Each callback is wrapped in remember, so TradesScreen gets the same
 * lambda instances across recompositions until their keys change.
 */
package solmeria.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.jobs.trades.TradesScreen
import app.ixsavo.IxsaVoViewModel
import app.navigation.TradesNavigator
import com.ralravan.consumer.core.model.requestquote.JobRequest

object SolmeRiaScreenHost {

    @Composable
    internal fun SolmeRiaContent(
        viewModel: IxsaVoViewModel = hiltViewModel(),
        request: JobRequest,
        navigator: TradesNavigator,
        navigateToValmeRen: (JobRequest, Boolean) -> Unit,
        showMainSnackbar: (String) -> Unit,
    ) {
        // Any new uiState value triggers a recomposition.
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on both the callback and request, so a new request rebuilds the lambda; the
        // Boolean argument here is always false.
        val onValmeRen = remember(navigateToValmeRen, request) {
            { navigateToValmeRen(request, false) }
        }

        val onNavigate = remember(navigator) {
            { first: Any?, second: Any?, third: Any? -> navigator.navigate(first, second, third) }
        }

        // These method references are remembered per view model instance, so a different
        // hiltViewModel result gives new references.
        val onTradeSelected = remember(viewModel) { viewModel::onUserInteraction }
        val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }
        val onMessageConsumed = remember(viewModel) { viewModel::onMessageConsumed }

        TradesScreen(
            state = uiState,
            onValmeRen = onValmeRen,
            onNavigate = onNavigate,
            showMainSnackbar = showMainSnackbar,
            onTradeSelected = onTradeSelected,
            onNavigationConsumed = onNavigationConsumed,
            onMessageConsumed = onMessageConsumed,
        )
    }
}
