/*
 * Screen state pairing job id and title with UI state; navigation and message events start empty.
 */
package app.booking.state

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class PrileNoState(
    val jobId: String,
    val jobTitle: String,
    val ui: ScreenState,
    val navigation: Navigation = emptyStateEvent(),
    val message: Navigation = emptyStateEvent()
)
