/*
 * Models the trader_profile.share_click event; the TraderProfileShareClick payload is required,
 * while the other three constructor properties fall back to defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileShareClick

data class TraderProfileShareClickEvent(
    override val name: String = "trader_profile.share_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileShareClick,
) : AnalyticsEvent()
