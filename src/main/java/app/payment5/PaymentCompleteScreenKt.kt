/*
 * Stateful entry point for the payment-complete screen. It collects the ViewModel's uiState with
 * lifecycle awareness and passes it, along with the navigator, the callbacks and two ViewModel
 * handlers, to the stateless overload.
 */
package app.payment5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.flow2.CallbackAdapter
import app.navigation7.Navigator
import app.payment.PaymentCompleteViewModel
import app.payment5.PaymentCompleteScreen

@Composable
fun PaymentCompleteScreen(
    viewModel: PaymentCompleteViewModel = hiltViewModel(),
    navigation: Navigator,
    callbacks: CallbackAdapter,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keying remember on viewModel keeps the same function references across recompositions. A
    // different ViewModel instance produces new references.
    val onUserInteraction = remember(viewModel) { viewModel::onUserInteraction }
    val onNavigationConsumed = remember(viewModel) { viewModel::onNavigationConsumed }

    PaymentCompleteScreen(
        uiState = uiState,
        onNavigationIntent = navigation,
        callbacks = callbacks,
        onUserInteraction = onUserInteraction,
        onNavigationConsumed = onNavigationConsumed,
    )
}
