/*
 * Models the event named trade_profile.bookable_services_displayed, carrying a required
 * SolmeRexBelbeRioDisplayed payload as its extraParams.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SolmeRexBelbeRioDisplayed

data class SolmeRexBelbeRioDisplayedEvent(
    override val name: String = "trade_profile.bookable_services_displayed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SolmeRexBelbeRioDisplayed
) : AnalyticsEvent()
