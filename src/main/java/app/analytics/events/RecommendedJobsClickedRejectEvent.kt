package app.analytics.events

import com.ralravan.frontendanalytics.RecommendedJobsClickedReject

/**
 * A recommended job rejected with its reasons (the payload RecommendedJobsClickedReject declares for
 * "clicks on reject for recommended jobs"); the name follows RecommendedJobsClickedFindEvent's.
 */
data class RecommendedJobsClickedRejectEvent(
    override val name: String = "recommended_jobs.reject_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: RecommendedJobsClickedReject
) : AnalyticsEvent()
