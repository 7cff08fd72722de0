/*
 * Models a close-job click in the My Jobs job options; eventId is a plain property here, not an
 * AnalyticsEvent override.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsJobOptionsCloseJobClick

data class MyJobsJobOptionsCloseJobClickEvent(
    override val eventName: String = "my_jobs.job_options_close_job_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsJobOptionsCloseJobClick
) : AnalyticsEvent()
