/*
 * Records the continue choice in the close-job flow under My Jobs; the payload is required and the
 * other fields default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsCloseJobContinueClick

data class MyJobsCloseJobContinueClickEvent(
    override val name: String = "my_jobs._close_job_continue_click",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: MyJobsCloseJobContinueClick,
) : AnalyticsEvent()
