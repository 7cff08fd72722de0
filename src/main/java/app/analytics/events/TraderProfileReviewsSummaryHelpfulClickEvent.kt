/*
 * Records a helpful click on the reviews summary of a trader profile; building one needs only the
 * TraderProfileReviewsSummaryHelpfulClick payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderProfileReviewsSummaryHelpfulClick

data class TraderProfileReviewsSummaryHelpfulClickEvent(
    override val name: String = "trader_profile.reviews_summary_helpful_click",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: TraderProfileReviewsSummaryHelpfulClick,
) : AnalyticsEvent()
