/*
 * Wraps a PaymentUiState with navigation and snack message events, both defaulting to
 * emptyStateEvent().
 */
package checkout.payment

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class PaymentRequestState(
    val uiState: PaymentUiState,
    val navigation: Navigation = emptyStateEvent(),
    val snackMessage: Navigation = emptyStateEvent(),
)
