package pellaro.route

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import pellaro.route.PostedJobNavigator as NavActionAdapter
import app.navigation7.Navigator as NavControllerFunctionRef
import screen.RequestAQuoteReviewScreen
import app.requestquote2.PellaRoViewModel

/**
 * Entry point for the Request A Quote Review screen in the nav graph.
 */
@Composable
fun RouteContent(
    viewModel: PellaRoViewModel = hiltViewModel(),
    navController: NavControllerFunctionRef,
    secondaryNavController: NavControllerFunctionRef,
    navigateToEnterPostcode: NavActionAdapter,
    navigateToAddPhotos: NavActionAdapter,
    navigateBack: NavActionAdapter,
) {
    // Collection pauses while the lifecycle is below STARTED, so state only updates while visible.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val onUserInteraction = viewModel::onUserInteraction
    val onNavigationConsumed = viewModel::onNavigationConsumed

    // Arguments are positional: back, add photos, then enter postcode, and this order must match
    // the screen's parameters.
    RequestAQuoteReviewScreen(
        uiState,
        navController,
        secondaryNavController,
        { navigateBack(it) },
        { navigateToAddPhotos(it) },
        { navigateToEnterPostcode(it) },
        onUserInteraction,
        onNavigationConsumed,
    )
}

/**
 * The destination must be registered with PellaRoRoute.typeMap so the params can be
 * written into the route.
 */
fun NavController.navigateToPellaRo(params: PellaRoParams) = navigate(PellaRoRoute(params))
