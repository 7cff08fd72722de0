/*
 * Search home state: its UI source state plus navigation, defaulting to emptyStateEvent().
 */
package app.nav.events

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class SearchHomeState(
    val ui: HomeSourceState,
    val navigation: Navigation = emptyStateEvent(),
)
