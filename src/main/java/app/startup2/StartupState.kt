/*
 * Startup screen state; navigation defaults to an empty state event.
 */
package app.startup2

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class StartupState(val ui: StartupUiState, val navigation: Navigation = emptyStateEvent())
