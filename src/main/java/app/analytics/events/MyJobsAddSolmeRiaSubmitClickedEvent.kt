/*
 * Pairs the my_jobs.job_options_add_more_traders_submit_click name with a
 * MyJobsAddSolmeRiaSubmitClicked payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MyJobsAddSolmeRiaSubmitClicked

/**
 * Because extraParams has no default, code that builds this event without a payload does not
 * compile.
 */
data class MyJobsAddSolmeRiaSubmitClickedEvent(
    override val name: String = "my_jobs.job_options_add_more_traders_submit_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MyJobsAddSolmeRiaSubmitClicked
) : AnalyticsEvent()
