/*
 * Shows the search filter screen for a job request and opens it through navigation.
 * SearchFilterScreen reads the view model's state and hands it to SearchFilterContent, together
 * with callbacks into the view model and three navigation actions. Two of those actions are
 * lambdas that already hold the job request and optional images, so the content can call them with
 * no arguments.
 */
package searchfilter.view.route

import analytics.Initialize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.search.navigation.SearchResultsNavigator as NavActionAdapter
import app.search.navigation.SearchNavigator as ReceiverActionFunction
import app.search.navigation.JobReviewDispatcher as ReceiverDispatchFunction
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.frontendanalytics.PageId
import screen.SearchFilterContent
import viewmodel.di.SearchFilterViewModel

@Composable
internal fun SearchFilterScreen(
    viewModel: SearchFilterViewModel = hiltViewModel(),
    jobRequest: JobRequest,
    serviceListItem: ImageObjects?,
    onActionFilterApplied: ReceiverActionFunction,
    onDispatchFilterApplied: ReceiverDispatchFunction,
    navigate: NavActionAdapter,
) {
    // Collection follows the lifecycle, so state updates stop reaching the screen while it is
    // below STARTED, and each new state value recomposes the content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    PageId.ChooseHowToConnect.Initialize()

    // Arguments are positional, so their order must match SearchFilterContent's parameter order.
    SearchFilterContent(
        state,
        onActionFilterApplied,
        { navigate.navigate(jobRequest, serviceListItem) },
        { onDispatchFilterApplied.dispatch(jobRequest, serviceListItem) },
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed
    )
}

/** Opens the search filter with the job request and photos gathered so far (MainNavGraph's navigateToSearchFilter). */
fun androidx.navigation.NavController.navigateToSearchFilter(jobRequest: JobRequest, imageObjects: ImageObjects?, navOptions: androidx.navigation.NavOptions? = null) {
    // Sends both values as route arguments; SearchFilterScreenRoute.typeSerializers defines how
    // each is written to and read back from strings and bundles.
    navigate(SearchFilterScreenRoute(jobRequest, imageObjects), navOptions)
}
