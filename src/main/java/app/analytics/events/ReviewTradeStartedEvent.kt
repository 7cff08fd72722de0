/*
 * Marks the start of a trade review; callers pass the ReviewTradeStarted payload and can rely on
 * the defaults for everything else.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ReviewTradeStarted

data class ReviewTradeStartedEvent(
    override val name: String = "review_trade.started",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: ReviewTradeStarted,
) : AnalyticsEvent()
