/*
 * Wraps an UpfrontAndHoldPaymentCtaView payload as an AnalyticsEvent named
 * "upfront_and_hold_payment_cta.view", with isPositiveCompletion defaulting to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentCtaView

data class UpfrontAndHoldPaymentCtaViewEvent(
    override val name: String = "upfront_and_hold_payment_cta.view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontAndHoldPaymentCtaView
    ) : AnalyticsEvent()
