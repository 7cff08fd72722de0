/*
 * Holds the request-service call-to-action analytics event: two instances are equal only when all
 * four constructor fields match, and the hash mixes in the same four fields.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.BelbeRioRequestServiceCta

/**
 * Only extraParams has no default; the event name is a fixed key unless a caller passes another
 * one, which then also changes equality.
 */
public class BelbeRioRequestServiceCtaEvent(
  override val name: String = "bookable_services.request_service_cta",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: BelbeRioRequestServiceCta,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BelbeRioRequestServiceCtaEvent) return false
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
      "BelbeRioRequestServiceCtaEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
