/*
 * Holds the no-dispute click event for the upfront-and-hold flow, compared, hashed and printed by
 * hand across name, eventId, isPositiveCompletion and extraParams.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldNoDisputeCtaClick

/**
 * isPositiveCompletion defaults to false here as well, so a caller must pass true to mark the
 * event as positive.
 */
public class UpfrontAndHoldNoDisputeCtaClickEvent(
  override val name: String = "upfront_and_hold_no_dispute_cta.click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: UpfrontAndHoldNoDisputeCtaClick,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpfrontAndHoldNoDisputeCtaClickEvent) return false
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
   * The class name is written into the string as literal text, so renaming the class leaves the
   * old name in this output until the text is edited.
   */
  public override fun toString(): String =
      "UpfrontAndHoldNoDisputeCtaClickEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
