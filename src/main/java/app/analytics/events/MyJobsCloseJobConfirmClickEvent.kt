package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsCloseJobConfirmClick

/**
 * The user confirms closing a job; tracked once per submit, before the close is sent.
 */
data class MyJobsCloseJobConfirmClickEvent(
    override val name: String = "my_jobs.close_job_confirm_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsCloseJobConfirmClick,
) : AnalyticsEvent()
