/*
 * Models the "upfront_and_hold_payment_cta.click" analytics event, which requires an
 * UpfrontAndHoldPaymentCtaClick payload; isPositiveCompletion stays false unless it is set.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentCtaClick

data class UpfrontAndHoldPaymentCtaClickEvent(
    override val name: String = "upfront_and_hold_payment_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontAndHoldPaymentCtaClick
) : AnalyticsEvent()
