/*
 * Holds the show-all analytics event as a value object, comparing, hashing and printing its four
 * constructor fields by hand.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.BelbeRioShowAll

public class BelbeRioShowAllEvent(
  override val name: String = "bookable_services.show_all",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: BelbeRioShowAll,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BelbeRioShowAllEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  /**
   * Starts from the hash of name and, for each later field, multiplies by 31 before adding, so the
   * order of the fields changes the result.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  /**
   * extraParams is printed through its own toString.
   */
  public override fun toString(): String =
      "BelbeRioShowAllEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
