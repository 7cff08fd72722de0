/*
 * Leave-review click event.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TraderLeaveReviewClick

/**
 * Its default name begins with "global", not a screen prefix, though the class is shaped like the
 * others.
 */
data class TraderLeaveReviewClickEvent(
    override val name: String = "global.action_trader_leave_review_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TraderLeaveReviewClick
) : AnalyticsEvent()
