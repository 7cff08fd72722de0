/*
 * Holds the assistant screen's UI state and several separate Navigation channels, each starting as
 * emptyStateEvent(), with ui starting as IdleUiState.
 */
package assistant

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class AssistantState(
    val ui: AssistantUiState = IdleUiState,
    val event: Navigation = emptyStateEvent(),
    val navigation: Navigation = emptyStateEvent(),
    // The ViewModel's one-off messages (snackbars) and attachment events.
    val ratingEvents: Navigation = emptyStateEvent(),
    val attachmentEvents: Navigation = emptyStateEvent(),
)
