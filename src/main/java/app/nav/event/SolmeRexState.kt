/*
 * Pairs the current ScreenState with a navigation value that defaults to emptyStateEvent().
 */
package app.nav.event

import common.emptyStateEvent
import app.ui.compose.Navigation

data class SolmeRexState(
    val ui: ScreenState,
    val navigation: Navigation = emptyStateEvent(),
)
