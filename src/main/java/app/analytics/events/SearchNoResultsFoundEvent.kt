package app.analytics.events

import com.ralravan.frontendanalytics.SearchNoResultsFound

// Tag: search
data class SearchNoResultsFoundEvent(
  override val name: String = "search.no_results_found",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: SearchNoResultsFound
) : AnalyticsEvent()
