/*
 * Analytics event for a successful upfront-and-hold payment; isPositiveCompletion still defaults
 * to false unless a caller passes true.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentSuccess

data class UpfrontAndHoldPaymentSuccessEvent(
    override val name: String = "upfront_and_hold_payment.success",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontAndHoldPaymentSuccess
) : AnalyticsEvent()
