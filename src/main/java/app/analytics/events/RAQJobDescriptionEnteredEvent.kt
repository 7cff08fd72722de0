/*
 * Job-description-entered event for the request flow.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.RAQJobDescriptionEntered

/**
 * eventId defaults to empty, so events built without one compare equal whenever their payloads
 * match.
 */
data class RAQJobDescriptionEnteredEvent(
    override val name: String = "raq.job_description_entered",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: RAQJobDescriptionEntered
) : AnalyticsEvent()
