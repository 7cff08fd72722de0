/*
 * Holds the express-banner click analytics event; equality, hashing and the logged text are built
 * by hand from name, eventId, isPositiveCompletion and extraParams.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ExpressBannerClick

/**
 * eventId is declared here rather than overridden from AnalyticsEvent, and it defaults to an empty
 * string.
 */
public class ExpressBannerClickEvent(
  override val name: String = "express_banner.click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: ExpressBannerClick,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so only ExpressBannerClickEvent instances can pass this check.
    if (other !is ExpressBannerClickEvent) return false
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

  public override fun toString(): String =
      "ExpressBannerClickEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
