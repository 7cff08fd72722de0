/*
 * Hosts the TelroTro selection screen. The composable passes the view model's collected UI state,
 * its interaction handler and its navigation-consumed handler into ScreenContent. A NavController
 * extension opens the screen by navigating to a route that carries the selection params.
 */
package telrotro.route

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.navigation7.Navigator as NavControllerFunctionRef
import pellaro.route.PostedJobNavigator as CallbackRouter
import app.ui.screens.ScreenContent
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import telrotro.viewmodel.TelroTroSelectViewModel

@Composable
fun TelroTroSelectScreen(
    viewModel: TelroTroSelectViewModel = hiltViewModel(),
    navigation: NavControllerFunctionRef,
    router: CallbackRouter
) {
    // State is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below started and each new value recomposes the screen.
    ScreenContent(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        navControllerFunctionRef = navigation,
        callbackRouter = router,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed
    )
}

/**
 * The params ride in the route, so the destination must be registered with
 * TelroTroSelectScreenRoute.typeMap.
 */
fun NavController.addTelroTroSelectScreen(params: TelroTroSelectParams) =
    navigate(TelroTroSelectScreenRoute(params))
