/*
 * Immutable screen state: a payment confirmation type, a link, the load state, and event and
 * navigation slots that start empty.
 */
package ui.state

import app.common2.emptyStateEvent
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType

data class BrisaRoState(
    val confirmationType: ConfirmationPaymentType,
    val urlLink: String,
    val ui: ScreenState,
    val event: Navigation = emptyStateEvent(),
    val navigation: Navigation = emptyStateEvent()
)
