/*
 * Records the choice to keep a job open instead of closing it; only the
 * MyJobsCloseJobKeepOpenClick payload must be passed.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsCloseJobKeepOpenClick

data class MyJobsCloseJobKeepOpenClickEvent(
    override val name: String = "my_jobs._close_job_keep_open_click",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: MyJobsCloseJobKeepOpenClick,
) : AnalyticsEvent()
