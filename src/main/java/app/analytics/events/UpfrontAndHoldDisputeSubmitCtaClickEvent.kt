/*
 * Holds the click event for the upfront-and-hold dispute submit button as a value object, with
 * equality, hashing and text form written out over its four constructor fields.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeSubmitCtaClick

public class UpfrontAndHoldDisputeSubmitCtaClickEvent(
  override val name: String = "upfront_and_hold_dispute_submit_cta.click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: UpfrontAndHoldDisputeSubmitCtaClick,
) : AnalyticsEvent() {
  /**
   * An identity check comes first; the remaining checks return false at the first differing field.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpfrontAndHoldDisputeSubmitCtaClickEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  /**
   * Walks the fields in the same order as equals: name, eventId, the flag, then extraParams.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  public override fun toString(): String =
      "UpfrontAndHoldDisputeSubmitCtaClickEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
