/*
 * Models a failed active card check as an analytics event; only the payload is required, and the
 * other fields fall back to their defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ActiveCardCheckFailure

data class ActiveCardCheckFailureEvent(
    override val name: String = "active_card_check.failure",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ActiveCardCheckFailure
) : AnalyticsEvent()
