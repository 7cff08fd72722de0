/*
 * Holds the notification-nudge open event, which takes no extraParams argument, so equality,
 * hashing and the text form cover only name, eventId and isPositiveCompletion.
 */
package app.analytics.events

public class NotificationsNudgeOpenEvent(
  override val name: String = "notifications.nudge.open",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationsNudgeOpenEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    return true
  }

  /**
   * Uses the same 31-based fold over three fields: with hash h for name and e for eventId, the
   * result is 961h + 31e + 1231 when isPositiveCompletion is true, and overflow wraps as Int
   * arithmetic.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    return result
  }

  public override fun toString(): String =
      "NotificationsNudgeOpenEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion})"
}
