/*
 * Pairs the trader_profile.all_reviews_click name with a TraderProfileAllReviewsClick payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileAllReviewsClick

/**
 * name and eventId have defaults, so the payload is the only argument needed to build it.
 */
data class TraderProfileAllReviewsClickEvent(
    override val name: String = "trader_profile.all_reviews_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileAllReviewsClick
) : AnalyticsEvent()
