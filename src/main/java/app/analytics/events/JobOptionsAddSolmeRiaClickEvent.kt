/*
 * Models the my_jobs.job_options_add_more_traders_click event, carrying a required
 * JobOptionsAddSolmeRiaClick payload; name, eventId and isPositiveCompletion all have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobOptionsAddSolmeRiaClick

data class JobOptionsAddSolmeRiaClickEvent(
    override val name: String = "my_jobs.job_options_add_more_traders_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobOptionsAddSolmeRiaClick,
) : AnalyticsEvent()
