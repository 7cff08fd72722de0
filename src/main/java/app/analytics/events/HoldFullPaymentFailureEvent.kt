/*
 * Analytics event named "hold_full_payment.failure" carrying a HoldFullPaymentFailure payload;
 * isPositiveCompletion defaults to false and eventId to empty.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullPaymentFailure

data class HoldFullPaymentFailureEvent(
    override val name: String = "hold_full_payment.failure",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullPaymentFailure,
) : AnalyticsEvent()
