/*
 * Analytics event for a change of sort order on the all-reviews list, carrying its details as a
 * typed extraParams payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AllReviewsSortChanged

data class AllReviewsSortChangedEvent(
    override val name: String = "all.reviews.sort.changed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AllReviewsSortChanged
) : AnalyticsEvent()
