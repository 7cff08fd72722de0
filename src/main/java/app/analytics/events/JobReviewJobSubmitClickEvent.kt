/*
 * Holds the review-job submit click analytics event as a value object whose equals, hashCode and
 * toString cover all four constructor fields.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobReviewJobSubmitClick

public class JobReviewJobSubmitClickEvent(
  override val name: String = "job.review_job_submit_click",
  public val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: JobReviewJobSubmitClick,
) : AnalyticsEvent() {
  /**
   * Two events built with the same extraParams but different eventId values compare unequal,
   * because eventId is one of the compared fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JobReviewJobSubmitClickEvent) return false
    if (name != other.name) return false
    if (eventId != other.eventId) return false
    if (isPositiveCompletion != other.isPositiveCompletion) return false
    if (extraParams != other.extraParams) return false
    return true
  }

  /**
   * With h as the hash of name, e as the hash of eventId and isPositiveCompletion false, the value
   * before extraParams is added is 961h + 31e + 1237.
   */
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventId.hashCode()
    result = 31 * result + isPositiveCompletion.hashCode()
    result = 31 * result + extraParams.hashCode()
    return result
  }

  public override fun toString(): String =
      "JobReviewJobSubmitClickEvent(name=${name}, eventId=${eventId}, isPositiveCompletion=${isPositiveCompletion}, extraParams=${extraParams})"
}
