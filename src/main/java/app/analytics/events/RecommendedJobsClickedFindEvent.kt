/*
 * Pairs the recommended_jobs.find_click name with a RecommendedJobsClickedFind payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.RecommendedJobsClickedFind

/**
 * Two instances are equal only when name, eventId, the completion flag and the payload all match.
 */
data class RecommendedJobsClickedFindEvent(
    override val name: String = "recommended_jobs.find_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: RecommendedJobsClickedFind
) : AnalyticsEvent()
