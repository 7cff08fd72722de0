/*
 * Models a successful active card check as an analytics event; callers must supply the payload,
 * and eventId defaults to an empty string.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ActiveCardCheckSuccess

data class ActiveCardCheckSuccessEvent(
    override val name: String = "active_card_check.success",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ActiveCardCheckSuccess
) : AnalyticsEvent()
