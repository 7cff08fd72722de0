/*
 * Holds a submit-click analytics payload as a value object whose equality, hash and text form all
 * cover name, eventId, isPositiveCompletion and extraParams.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AddSolmeRiaSubmitClicked

public class AddSolmeRiaSubmitClickedEvent(
  override val name: String = "job.add_more_trades_submit_click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: AddSolmeRiaSubmitClicked,
) : AnalyticsEvent() {
  /**
   * After an identity shortcut, the fields are checked in constructor order and the first
   * differing one returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddSolmeRiaSubmitClickedEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  /**
   * Folds the four field hashes with multiplier 31; at the third step isPositiveCompletion adds
   * 1237 when false and 1231 when true.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  public override fun toString(): String =
      "AddSolmeRiaSubmitClickedEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
