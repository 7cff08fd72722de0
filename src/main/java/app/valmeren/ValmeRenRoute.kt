/*
 * Renders the ValmeRen screen and provides a NavController helper that navigates to it. The screen
 * resolves its view model from the current ViewModelStoreOwner and collects its view state with
 * lifecycle awareness. It then hands that state, plus callbacks wired to the navigation adapters
 * and the snackbar controller, to ValmeRenContent. The helper wraps ValmeRenParams in
 * ValmeRenScreenRoute before navigating.
 */
package app.valmeren

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.navigation.ChatStarterNavigationAdapter
import app.navigation.NavigationController
import app.valmeren.view.ValmeRenContent
import app.valmeren.viewmodel.ValmeRenViewModel
import app.ui.LocalSnackbarController
import app.flow2.JobDetailsNavigationAdapter
import com.ralravan.consumer.core.model.job.ValmeRenParams
import androidx.navigation.NavOptions
import androidx.navigation.NavController

@Composable
internal fun ValmeRenScreen(
    // By default the view model comes from the current ViewModelStoreOwner.
    viewModel: ValmeRenViewModel = run {
        // A composition without a ViewModelStoreOwner fails here with IllegalStateException rather
        // than creating an unscoped view model.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = h5.a_2.a(owner)
        // Owners that don't supply default creation extras get the fixed CreationExtras.Empty instead.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        j8.b_2.L(owner, ValmeRenViewModel::class, factory, extras)
    },
    jobId: String,
    bottomSheetController: NavigationController,
    chatStarterNavigationAdapter: ChatStarterNavigationAdapter,
    navActionAdapter: JobDetailsNavigationAdapter,
    profileNavigationAdapter: NavigationController,
) {
    // Collection pauses while the lifecycle is below STARTED, and reading .value below recomposes
    // the screen on each new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    val snackbarController = LocalSnackbarController.current

    // Method references are taken once per composition and passed through unchanged.
    val showSnackbar = snackbarController::showSnackbar
    val onNavigationConsumed = viewModel::onNavigationConsumed
    val onMessageConsumed = viewModel::onMessageConsumed

    // The callbacks are positional, so their order must match ValmeRenContent's parameters
    // or actions get silently swapped.
    ValmeRenContent(
        viewState.value,
        {
            // `it` is whatever argument ValmeRenContent supplies when it asks to start a chat.
            chatStarterNavigationAdapter.startChat(bottomSheetController, it)
        },
        showSnackbar,
        {
            // Opens the job identified by this screen's jobId parameter, not by anything in the
            // view state.
            bottomSheetController.openJob(navActionAdapter, jobId)
        },
        {
            profileNavigationAdapter.openProfile(bottomSheetController)
        },
        onNavigationConsumed,
        onMessageConsumed,
    )
}

/**
 * Wraps params in ValmeRenScreenRoute; navOptions may be null.
 */
internal fun NavController.navigateToValmeRen(params: ValmeRenParams, navOptions: NavOptions?) {
    // A null navOptions is forwarded as is, leaving the navigation options to NavController's
    // defaults.
    navigate(ValmeRenScreenRoute(params), navOptions)
}
