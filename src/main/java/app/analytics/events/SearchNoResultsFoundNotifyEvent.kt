package app.analytics.events

import com.ralravan.frontendanalytics.SearchNoResultsFoundNotify

/**
 * Records a notify action taken when a search finds no results; the caller supplies the payload,
 * and the remaining fields default.
 */
data class SearchNoResultsFoundNotifyEvent(
    override val name: String = "search.no_results_found_notify",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchNoResultsFoundNotify
) : AnalyticsEvent()
