package app.auth

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

/**
 * The jobs tab's state: what the session lets it show, and its pending one-off events (actions
 * such as a refresh, and navigation).
 */
data class JobsUiState(
    val authState: AuthState,
    val events: Navigation = emptyStateEvent(),
    val navigation: Navigation = emptyStateEvent(),
)
