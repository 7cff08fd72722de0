/*
 * Wraps a skip-click analytics payload as a value object: equals, hashCode and toString are
 * written out by hand over the same four constructor fields, so a field added later has to be
 * added to each of them.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AddSolmeRiaSkipClicked

public class AddSolmeRiaSkipClickedEvent(
  override val name: String = "job.add_more_trades_skip_click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: AddSolmeRiaSkipClicked,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The class is final, so this check admits only this exact type.
    if (other !is AddSolmeRiaSkipClickedEvent) return false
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
    // Only jobId of extraParams enters the hash, while equals compares the whole extraParams
    // object.
    result = 31 * result + extraParams.jobId.hashCode()
    return result
  }

  public override fun toString(): String =
      "AddSolmeRiaSkipClickedEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
