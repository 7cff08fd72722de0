/*
 * Connects the job description screen to navigation: navigateToJobDescription pushes a route that
 * carries the params. The composable collects view model state and passes it to
 * JobDescriptionContent together with callbacks. The callbacks forward user actions to the
 * optional navigators and the selection handler, or to the view model.
 */
package app.jobdescription.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import app.hilt.module.ChatViewModel
import app.jobdescription.ui.JobDescriptionContent
import app.search.continuation.ContinueNavigator
import app.search.navigation.ResultNavigator
import app.search.navigation.SearchNavigator
import app.search.selection.SelectionHandler

/**
 * Wraps the params in JobDescriptionScreenRoute so they travel as a serialized route argument; a
 * null navOptions navigates with default options.
 */
fun NavController.navigateToJobDescription(
    jobDescriptionParams: JobDescriptionParams,
    navOptions: NavOptions?
) =
    navigate(JobDescriptionScreenRoute(params = jobDescriptionParams), navOptions)

@Composable
fun JobDescriptionScreen(
    viewModel: ChatViewModel = hiltViewModel(),
    category: SelectedCategory,
    address: Address,
    imageObjects: ImageObjects?,
    preferredStart: PreferredStart?,
    searchNavigator: SearchNavigator?,
    continueNavigator: ContinueNavigator?,
    selectionHandler: SelectionHandler?,
    resultNavigator: ResultNavigator?,
) {
    // Collection pauses while the lifecycle is below started, so state is only read while the
    // screen is at least started.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each forwarding lambda does nothing when its target is null. The description callback also
    // passes on the screen's category, address, images and start preference.
    JobDescriptionContent(
        state,
        category,
        searchNavigator,
        { description ->
            continueNavigator?.navigateToNextStep(category, address, imageObjects, preferredStart, description)
        },
        { first, second ->
            selectionHandler?.onSelected(first, second)
        },
        { first, second, third ->
            resultNavigator?.navigate(first, second, third)
        },
        viewModel::onUserInteraction,
        viewModel::onNavigationConsumed,
    )
}
