/*
 * Holds the quick-category selection analytics event from search as a value object; each of the
 * three hand-written methods walks the same four constructor fields.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchQuickCategorySelected

public class SearchQuickCategorySelectedEvent(
  override val name: String = "search.quick_category_selected",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: SearchQuickCategorySelected,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Also returns false for null, since null is not an instance of this class.
    if (other !is SearchQuickCategorySelectedEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  /**
   * The text lists the fields in constructor order and prints extraParams through its own
   * toString.
   */
  public override fun toString(): String =
      "SearchQuickCategorySelectedEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
