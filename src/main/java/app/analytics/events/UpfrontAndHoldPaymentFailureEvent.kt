/*
 * Wraps an UpfrontAndHoldPaymentFailure payload as an AnalyticsEvent named
 * "upfront_and_hold_payment.failure"; copy() can change eventId while keeping the same payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentFailure

data class UpfrontAndHoldPaymentFailureEvent(
    override val name: String = "upfront_and_hold_payment.failure",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontAndHoldPaymentFailure
    ) : AnalyticsEvent()
