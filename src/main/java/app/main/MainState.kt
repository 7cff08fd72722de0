/*
 * Main screen state: UI state with message and navigation events, both defaulting to
 * emptyStateEvent().
 */
package app.main

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class MainState(
    val ui: UiState,
    val message: Navigation = emptyStateEvent(),
    val navigation: Navigation = emptyStateEvent(),
)
