/*
 * Wraps a SearchSort payload as an AnalyticsEvent named "search.sort"; extraParams is the only
 * constructor argument without a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchSort

data class SearchSortEvent(
    override val name: String = "search.sort",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchSort
    ) : AnalyticsEvent()
