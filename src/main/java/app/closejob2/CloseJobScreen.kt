/*
 * Shows the close-job screen: it gets a CloseJobViewModel, collects its uiState and formState
 * flows, and passes the current values and the view model's handlers to CloseJobScreenContent. By
 * default the view model is built from the ViewModelStoreOwner found in composition, using a
 * factory from SavedStateRegistries. The file also adds a NavController extension that opens this
 * screen by navigating with a CloseJobScreenRoute.
 */
package app.closejob2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import app.async2.AsyncLambda
import app.chat.ui2.getViewModel
import app.closejob.CloseJobScreenContent
import app.di3.CloseJobViewModel
import app.navigation.CloseJobUiState

import com.ralravan.consumer.core.model.job.CloseJobSource

import flowstate.FlowStateHelpers

import androidx.navigation.NavController

import savedstate.SavedStateRegistries

import snackbar.ErrorSink

import snackbar.LocalErrorSink

@Composable
fun CloseJobScreen(
    // Resolved from the current ViewModelStoreOwner unless passed in
    viewModel: CloseJobViewModel = run {
        // Calling the screen without a ViewModelStoreOwner in composition and without a view model
        // passed in throws IllegalStateException.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val result = SavedStateRegistries.createFactory(viewModelStoreOwner)
        // Owners with a default factory pass their default creation extras. Any other owner gets
        // CreationExtras.Empty.
        val extras: CreationExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        getViewModel(
            viewModelStoreOwner,
            CloseJobViewModel::class,
            result,
            extras
        )
    },
    setResultAnNavigateUp: (Boolean) -> Unit
) {
    val uiEventBus: ErrorSink = LocalErrorSink.current
    // Starts from CloseJobUiState.Initial, so the content has a state to show before the flow
    // first emits.
    val dismissOneRoute = FlowStateHelpers.collectWithInitial(
        viewModel.uiState,
        CloseJobUiState.Initial
    )
    val formState = FlowStateHelpers.collectState(viewModel.formState)
    CloseJobScreenContent(
        closeJobUiState = dismissOneRoute.value,
        formState = formState.value,
        setResultAnNavigateUp = setResultAnNavigateUp,
        showSnackbar = uiEventBus::showSnackbar,
        onCardClick = viewModel::onContinueClick,
        onShowConfirmCard = remember(viewModel, setResultAnNavigateUp) {
            // Built inside remember keyed on both arguments, so recompositions reuse one instance
            // until the view model or the callback changes.
            AsyncLambda(28, viewModel, setResultAnNavigateUp)
        },
        onConfirm = viewModel::onConfirmCloseJobClick,
        onNavigationConsumed = viewModel::onNavigationConsumed
    )
}

/**
 * Packs the four arguments into a CloseJobScreenRoute and navigates to it.
 */
fun NavController.navigateToCloseJob(
    jobTitle: String,
    jobId: String,
    closeJobSource: CloseJobSource,
    resultKey: String
) {
    navigate(CloseJobScreenRoute(jobTitle, jobId, closeJobSource, resultKey))
}
