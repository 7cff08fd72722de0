/*
 * Wraps a PaymentRequestProceedToPayment payload as an AnalyticsEvent named
 * "payment_request.proceed_to_payment"; isPositiveCompletion stays false unless a caller passes
 * true explicitly.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.PaymentRequestProceedToPayment

data class PaymentRequestProceedToPaymentEvent(
    override val name: String = "payment_request.proceed_to_payment",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: PaymentRequestProceedToPayment
    ) : AnalyticsEvent()
