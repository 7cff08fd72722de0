/*
 * Pairs the current search source with a navigation event that defaults to emptyStateEvent().
 */
package app.search.model

import app.common.emptyStateEvent
import app.ui.compose.Navigation

data class SearchState(
    val ui: SearchSource,
    val navigation: Navigation = emptyStateEvent(),
)
