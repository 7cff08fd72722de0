/*
 * Holds the job and marketing notification groups together as one value; equality and hashing
 * defer to each group, which in turn compares its topic and toggle list.
 */
package app.notification

public class NotificationSettings(
  public val jobGroup: NotificationGroup,
  public val marketingGroup: NotificationGroup
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is NotificationSettings) {
      return false
    } else if (jobGroup != other.jobGroup) {
      return false
    } else if (marketingGroup != other.marketingGroup) {
      return false
    } else return true
  }

  public override fun hashCode(): Int {
    var result = jobGroup.hashCode()
    // Swapping the two groups gives unequal settings and, in general, a different hash.
    result = 31 * result + marketingGroup.hashCode()
    return result
  }

  public override fun toString(): String =
      "NotificationSettings(jobGroup=$jobGroup, marketingGroup=$marketingGroup)"
}
