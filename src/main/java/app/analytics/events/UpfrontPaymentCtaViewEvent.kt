/*
 * Analytics event named "upfront_payment_cta.view" carrying an UpfrontPaymentCtaView payload;
 * eventId defaults to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontPaymentCtaView

data class UpfrontPaymentCtaViewEvent(
    override val name: String = "upfront_payment_cta.view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontPaymentCtaView,
) : AnalyticsEvent()
