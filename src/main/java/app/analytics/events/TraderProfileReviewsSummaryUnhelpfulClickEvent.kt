/*
 * Models marking a trader profile's reviews summary as unhelpful; isPositiveCompletion defaults to
 * false, so a true value must be passed explicitly.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileReviewsSummaryUnhelpfulClick

data class TraderProfileReviewsSummaryUnhelpfulClickEvent(
    override val eventName: String = "trader_profile.reviews_summary_unhelpful_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderProfileReviewsSummaryUnhelpfulClick
) : AnalyticsEvent()
