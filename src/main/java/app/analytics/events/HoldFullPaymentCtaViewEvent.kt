/*
 * Describes the analytics event for a view of the hold-full-payment call to action.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullPaymentCtaView

/**
 * Callers must supply extraParams, as the other fields all default.
 */
data class HoldFullPaymentCtaViewEvent(
    override val name: String = "hold_full_payment_cta.view",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullPaymentCtaView,
) : AnalyticsEvent()
