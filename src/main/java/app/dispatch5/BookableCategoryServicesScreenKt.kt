/*
 * A Compose screen that collects the services view model's state and hands rendering to
 * `ServicesContent`, along with the view model's interaction and navigation-consumed handlers. It
 * adapts the content's three-argument job-details callback to the caller's one-argument callback.
 * An extension on `NavController` opens this screen by navigating to its typed route with the
 * given params.
 */
package app.dispatch5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.category2.CategoryServicesViewModel
import app.service.CallbackRouter
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import app.service.ServicesContent
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import navigation.NavigationController

@Composable
fun BookableCategoryServicesScreen(
    viewModel: CategoryServicesViewModel = hiltViewModel(),
    navController: NavigationController?,
    callbackRouter: CallbackRouter?,
    navigateToJobDetailsReview: (service: ServiceCatalogItem) -> Unit,
    navigateToTelroTroSelect: (
        source: String
    ) -> Unit,
) {
    // Collecting the state makes the content recompose on every new state the view model emits.
    val state by viewModel.state.collectAsState()
    ServicesContent(
        state = state,
        navController = navController,
        callbackRouter = callbackRouter,
        navigateToJobDetailsReview = { jobId, _, _ -> navigateToJobDetailsReview(jobId) },
        navigateToTelroTroSelect = navigateToTelroTroSelect,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
    )
}

fun NavController.navigateToBookableCategoryServices(params: BookableCategoryServicesParams) =
    navigate(BookableCategoryServicesScreenRoute(params = params))
