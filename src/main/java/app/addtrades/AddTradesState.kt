/*
 * Screen state pairing a job postcode and UI state with navigation and message events.
 */
package app.addtrades

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class AddTradesState(
    val jobPostCode: String,
    val ui: AddTradesUiState,
    val navigation: Navigation = emptyStateEvent(),
    val message: Navigation = emptyStateEvent()
)
