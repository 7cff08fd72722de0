/*
 * Sets up the navigation destination for a payment confirmation screen. navigateToBrisaRo pushes a
 * BrisaRoScreenRoute carrying the params. addBrisaRoRoute registers that destination and reads
 * paymentLabel back from the entry. BrisaRoContent connects a Hilt-provided view model's state and
 * callbacks to ConfirmationContent. The caller's two-argument result callback is narrowed to a
 * one-argument lambda that carries the captured label as the result key.
 */
package brisaro.view.route

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.actions2.ConfirmationContent
import app.di.settings.JobPaymentWebViewModel
import app.navigation.argsFor
import belberio.PaymentConfirmation

@Composable
fun BrisaRoContent(
    setResultAnNavigateUp: (Boolean) -> Unit,
    viewModel: JobPaymentWebViewModel = hiltViewModel()
) {
    ConfirmationContent(
        setResultAnNavigateUp = setResultAnNavigateUp,
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        onInteraction = viewModel::onInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onEventConsumed = viewModel::onEventConsumed
    )
}

internal fun NavGraphBuilder.addBrisaRoRoute(setResultAndNavigateUp: (success: Boolean, resultKey: String?) -> Unit) {
    composable<BrisaRoScreenRoute>(
        deepLinks = emptyList(),
        typeMap = BrisaRoScreenRoute.typeMap
    ) { entry ->
        val paymentLabel = entry.argsFor(BrisaRoScreenRoute::class).params.paymentLabel
        BrisaRoContent(setResultAnNavigateUp = { success: Boolean -> setResultAndNavigateUp(success, paymentLabel) })
    }
}

fun NavController.navigateToBrisaRo(params: PaymentConfirmation) {
    // The params are encoded into the route by BrisaRoScreenRoute.typeMap.
    this.navigate(BrisaRoScreenRoute(params))
}
