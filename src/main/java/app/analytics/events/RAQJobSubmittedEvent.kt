/*
 * Pairs the raq.job_submitted name with a RAQJobSubmitted payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.RAQJobSubmitted

/**
 * Unlike the other events shown, isPositiveCompletion defaults to true here.
 */
data class RAQJobSubmittedEvent(
    override val name: String = "raq.job_submitted",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = true,
    override val extraParams: RAQJobSubmitted
) : AnalyticsEvent()
