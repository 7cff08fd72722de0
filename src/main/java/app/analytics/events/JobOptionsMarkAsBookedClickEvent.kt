/*
 * Records a mark-as-booked click from job options under the my_jobs name prefix; the payload has
 * no default and must be given.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobOptionsMarkAsBookedClick

data class JobOptionsMarkAsBookedClickEvent(
    override val name: String = "my_jobs.job_options_mark_as_booked_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobOptionsMarkAsBookedClick
) : AnalyticsEvent()
