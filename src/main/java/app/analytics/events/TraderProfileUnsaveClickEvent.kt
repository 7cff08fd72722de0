/*
 * Models an unsave click on a trader profile; only the typed payload lacks a default and must be
 * given.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileUnsaveClick

data class TraderProfileUnsaveClickEvent(
    override val name: String = "trader_profile.unsave_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileUnsaveClick
) : AnalyticsEvent()
