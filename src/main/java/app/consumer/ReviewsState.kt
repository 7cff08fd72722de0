/*
 * Bundles what a reviews screen shows: trade name, sort and filter options, an optional review
 * total, a UI flow, and a navigation event.
 */
package app.consumer

import app.common2.emptyStateEvent
import app.feed.sort.ReviewsSortAndFilterOptions
import app.ui.compose.Navigation
import kotlinx.coroutines.flow.Flow

data class ReviewsState(
    val tradeName: String,
    val currentOptions: ReviewsSortAndFilterOptions,
    val totalReviews: Int?,
    val ui: Flow<*>,
    val navigation: Navigation = emptyStateEvent()
)
