/*
 * Holds the screen's trade-summary flag, service content and navigation event.
 */
package app.bookable.navigation

import app.common2.emptyStateEvent
import app.ui.compose.Navigation

data class BookableServiceDetailsState(
    val showTradeSummary: Boolean,
    val ui: ServiceContent,
    val navigation: Navigation = emptyStateEvent()
)
