/*
 * Analytics event named "hold_full_payment.success" with a HoldFullPaymentSuccess payload;
 * isPositiveCompletion still defaults to false unless the caller sets it.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullPaymentSuccess

data class HoldFullPaymentSuccessEvent(
    override val name: String = "hold_full_payment.success",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullPaymentSuccess,
) : AnalyticsEvent()
