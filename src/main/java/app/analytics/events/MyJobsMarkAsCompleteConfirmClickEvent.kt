package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsMarkAsCompleteConfirmClick

// Tag: my_jobs
data class MyJobsMarkAsCompleteConfirmClickEvent(
  override val name: String = "my_jobs.mark_as_complete_confirm_click",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: MyJobsMarkAsCompleteConfirmClick
) : AnalyticsEvent()
