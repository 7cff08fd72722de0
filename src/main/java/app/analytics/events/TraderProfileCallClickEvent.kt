/*
 * Tracks a call click on a trader profile; it defaults to no positive completion, so it never asks
 * for a review.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileCallClick

data class TraderProfileCallClickEvent(
    override val name: String = "trader_profile.call_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileCallClick,
) : AnalyticsEvent()
