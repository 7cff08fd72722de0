/*
 * Records a mark-as-complete click from job options under the my_jobs name prefix; name, eventId
 * and the completion flag keep their defaults unless overridden.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobOptionsMarkAsCompleteClick

data class JobOptionsMarkAsCompleteClickEvent(
    override val name: String = "my_jobs.job_options_mark_as_complete_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobOptionsMarkAsCompleteClick
) : AnalyticsEvent()
