/*
 * Models the "job.job_created" analytics event, whose JobSubmitted payload is the only constructor
 * argument without a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.JobSubmitted

data class JobSubmittedEvent(
    override val name: String = "job.job_created",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: JobSubmitted
) : AnalyticsEvent()
