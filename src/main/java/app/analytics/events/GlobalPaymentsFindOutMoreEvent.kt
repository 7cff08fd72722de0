/*
 * Wraps a GlobalPaymentsFindOutMore payload as an AnalyticsEvent named
 * "global.payments_find_out_more"; data class equality compares name, eventId, the completion flag
 * and the payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.GlobalPaymentsFindOutMore

data class GlobalPaymentsFindOutMoreEvent(
    override val name: String = "global.payments_find_out_more",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: GlobalPaymentsFindOutMore
    ) : AnalyticsEvent()
