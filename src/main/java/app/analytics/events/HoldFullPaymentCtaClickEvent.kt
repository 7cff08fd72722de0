/*
 * Describes the analytics event for a click on the hold-full-payment call to action.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullPaymentCtaClick

/**
 * extraParams has no default and must always be passed.
 */
data class HoldFullPaymentCtaClickEvent(
    override val name: String = "hold_full_payment_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullPaymentCtaClick,
) : AnalyticsEvent()
