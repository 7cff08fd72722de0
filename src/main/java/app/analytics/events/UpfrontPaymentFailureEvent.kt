/*
 * Models the upfront_payment.failure event; isPositiveCompletion defaults to false and the
 * UpfrontPaymentFailure payload must be supplied.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontPaymentFailure

data class UpfrontPaymentFailureEvent(
    override val name: String = "upfront_payment.failure",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontPaymentFailure
) : AnalyticsEvent()
