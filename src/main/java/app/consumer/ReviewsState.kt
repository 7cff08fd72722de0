package app.consumer

import app.common2.emptyStateEvent
import app.feed.sort.ReviewsSortAndFilterOptions
import app.ui.compose.Navigation
import up0.j_2

/**
 * Navigation defaults to emptyStateEvent() when no navigation is being requested.
 */
data class ReviewsState(
    val tradeName: String,
    val currentOptions: ReviewsSortAndFilterOptions,
    val totalReviews: Int?,
    val ui: j_2<*>,
    val navigation: Navigation = emptyStateEvent()
)
