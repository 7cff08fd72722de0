/*
 * Models the "global.payment_refunds_faq" analytics event; callers must supply the
 * GlobalPaymentRefundsFaq payload, while the name and completion flag have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.GlobalPaymentRefundsFaq

data class GlobalPaymentRefundsFaqEvent(
    override val name: String = "global.payment_refunds_faq",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: GlobalPaymentRefundsFaq,
) : AnalyticsEvent()
