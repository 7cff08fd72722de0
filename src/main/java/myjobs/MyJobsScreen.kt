/*
 * Connects the my-jobs screen to its view model. It collects the view model's uiState with
 * lifecycle awareness, ties the view model to the current lifecycle through ObserveLifecycle, and
 * passes the current state to MyJobsScreen. Along with the state go the navigation callbacks and
 * three view-model handlers for interaction, consumed events and consumed navigation.
 */
package myjobs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.http.plugins.JobDetailsNavigator
import app.actions2.NavigationCallback
import app.di.JobsViewModel as MyJobsViewModel
import profile.RejectReasonState
import app.chat.compose3.ObserveLifecycle
import myjobs.MyJobsScreen

@Composable
internal fun MyJobsRoute(
    viewModel: MyJobsViewModel = hiltViewModel(),
    isReselected: Boolean,
    onReselectionHandled: () -> Unit,
    rejectReasonState: RejectReasonState?,
    navigateToSearch: (Nothing) -> Unit,
    jobDetailsNavigator: JobDetailsNavigator?,
    navigateToReviewTrade: (String, String?, Boolean) -> Unit,
) {
    // By default, collection only runs while the lifecycle is at least STARTED.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    ObserveLifecycle(viewModel, LocalLifecycleOwner.current.lifecycle)
    val uiState = uiStateHolder.value
    // Keying remember on navigateToSearch rebuilds the wrapper only when that lambda changes,
    // giving MyJobsScreen the same callback across recompositions.
    val onSearchClick: () -> Unit = remember(navigateToSearch) {
        NavigationCallback(4, navigateToSearch)
    }
    MyJobsScreen(
        uiState,
        isReselected,
        onReselectionHandled,
        rejectReasonState,
        onSearchClick,
        jobDetailsNavigator,
        navigateToReviewTrade,
        viewModel::onUserInteraction,
        viewModel::onEventConsumed,
        viewModel::onNavigationConsumed,
    )
}
