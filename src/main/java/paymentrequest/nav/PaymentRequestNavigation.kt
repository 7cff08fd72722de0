/*
 * Hosts the payment request screen by collecting the view model's UI state with lifecycle
 * awareness and passing it, with remembered callbacks, to PaymentRoute. It also watches the back
 * stack entry for the checkout screen's result under a fixed key. A NavController extension opens
 * this screen for a given payment id.
 */
package paymentrequest.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.common.ObserveResult
import app.payment.ui.PaymentRoute
import paymentrequest.PaymentRequestViewModel

@Composable
fun PaymentRequestScreen(
  viewModel: PaymentRequestViewModel = hiltViewModel(),
  backStackEntry: NavBackStackEntry,
  showMainSnackbar: (SnackMessage) -> Unit,
  callbacks: PaymentRequestNavigator,
  navigateToPaymentCheckout: (url: String) -> Unit,
  linkHandler: LinkHandler
) {
  val uiState = viewModel.uiState.collectAsStateWithLifecycle()

  // Reacts to the result delivered by the payment checkout screen
  val navigateCheckout = remember(viewModel) {
    // Action code 0 casts the result to Boolean, and true leads to enqueuing navigation to payment
    // success.
    PaymentRequestUiHandler(viewModel, 0)
  }

  ObserveResult(
    backStackEntry,
    false,
    "paymentCheckoutResult",
    navigateCheckout
  )

  // These are remembered per view model, so PaymentRoute gets the same lambda instances across
  // recompositions while the view model stays the same.
  val onUserInteraction = remember(viewModel) { viewModel::onUserInteraction }
  val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }
  val onSnackMessageConsumed = remember(viewModel) { viewModel::onSnackMessageConsumed }

  // Keyed on linkHandler, so a new handler produces a new lambda.
  val openLink = remember(linkHandler) {
    { url: String -> linkHandler.open(url) }
  }

  PaymentRoute(
    uiState.value,
    callbacks,
    navigateToPaymentCheckout,
    openLink,
    showMainSnackbar,
    onUserInteraction,
    onNavigationConsumed,
    onSnackMessageConsumed
  )
}

internal fun NavController.navigateToPaymentRequest(paymentId: String) {
  navigate(PaymentRequestScreenRoute(paymentId))
}
