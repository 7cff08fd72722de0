/*
 * Holds the search-results analytics event; two instances count as equal only when name, eventId,
 * isPositiveCompletion and extraParams all match.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchResults

/**
 * Only extraParams lacks a default, so the shortest construction passes just that payload.
 */
public class SearchResultsEvent(
  override val name: String = "search.results",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: SearchResults,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchResultsEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  /**
   * Int arithmetic wraps on overflow here, so large field hashes can give a negative result
   * without failing.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  public override fun toString(): String =
      "SearchResultsEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
