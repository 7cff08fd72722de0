package app.analytics.events

import com.ralravan.frontendanalytics.JobOptionsClick

// Tag: my_jobs
data class JobOptionsClickEvent(
  override val name: String = "my_jobs.job_options_click",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: JobOptionsClick
) : AnalyticsEvent()
