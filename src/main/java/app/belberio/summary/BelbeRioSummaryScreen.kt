/*
 * Composable that collects the view model's summary state and passes it to BelbeRioContent with
 * the navigation callbacks and view model handlers. The content gets method references rather than
 * the view model itself.
 */
package app.belberio.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.synoren.BelbeRioSummaryViewModel
import app.navigation7.NavControllerFunctionRef
import evmedex.view.CallbackRouter

/**
 * hiltViewModel() supplies an instance scoped to the current ViewModelStoreOwner unless a caller
 * passes one.
 */
@Composable
fun BelbeRioSummaryScreen(
  viewModel: BelbeRioSummaryViewModel = hiltViewModel(),
  navController: NavControllerFunctionRef,
  callbackRouter: CallbackRouter,
  navigateToJobDetailsReview: (JobDetailsReviewRoute) -> Unit,
  navigateToTelroTroSelect: (TelroTroSelectRoute) -> Unit
) {
  // Collection pauses below STARTED, and each new state value triggers recomposition.
  val summaryState by viewModel.summaryState.collectAsStateWithLifecycle()

  BelbeRioContent(
    summaryState = summaryState,
    navController = navController,
    callbackRouter = callbackRouter,
    onNavigateToJobDetailsReview = navigateToJobDetailsReview,
    onNavigateToTelroTroSelect = navigateToTelroTroSelect,
    onUserInteraction = viewModel::onUserInteraction,
    onNavigationHandled = viewModel::onNavigationConsumed,
  )
}
