/*
 * Wraps an AllReviewsFilterChanged payload as an AnalyticsEvent named
 * "all_reviews.filter_changed"; only extraParams must be supplied, and the other fields have
 * defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AllReviewsFilterChanged

data class AllReviewsFilterChangedEvent(
    override val name: String = "all_reviews.filter_changed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AllReviewsFilterChanged
    ) : AnalyticsEvent()
