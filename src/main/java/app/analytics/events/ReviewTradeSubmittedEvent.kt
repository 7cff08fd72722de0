/*
 * Models the review_trade.submitted event with a required ReviewTradeSubmitted payload;
 * isPositiveCompletion stays false unless the caller passes true.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ReviewTradeSubmitted

data class ReviewTradeSubmittedEvent(
    override val name: String = "review_trade.submitted",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ReviewTradeSubmitted,
) : AnalyticsEvent()
