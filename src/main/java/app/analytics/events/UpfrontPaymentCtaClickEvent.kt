/*
 * Analytics event named "upfront_payment_cta.click" carrying an UpfrontPaymentCtaClick payload;
 * eventId defaults to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontPaymentCtaClick

data class UpfrontPaymentCtaClickEvent(
    override val name: String = "upfront_payment_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontPaymentCtaClick,
) : AnalyticsEvent()
