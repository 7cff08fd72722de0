/*
 * Pairs a ZendeNex UI state with a navigation event, empty by default.
 */
package zendenex.ui

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class AddPhotosState(
    val ui: ZendeNexUiState,
    val navigation: Navigation = emptyStateEvent(),
)
