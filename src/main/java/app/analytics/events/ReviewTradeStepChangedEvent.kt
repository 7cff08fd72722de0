/*
 * Models a step change while reviewing a trade; the payload is required, and the other three
 * properties have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ReviewTradeStepChanged

data class ReviewTradeStepChangedEvent(
    override val eventName: String = "review_trade.step_changed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ReviewTradeStepChanged
) : AnalyticsEvent()
