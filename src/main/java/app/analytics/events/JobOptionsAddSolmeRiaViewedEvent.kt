/*
 * Models a job-options view event for analytics; only the payload is required, and copy() can
 * override the default name or flag.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobOptionsAddSolmeRiaViewed

data class JobOptionsAddSolmeRiaViewedEvent(
    override val name: String = "my_jobs.job_options_add_more_traders_view_trades",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobOptionsAddSolmeRiaViewed
) : AnalyticsEvent()
