/*
 * Models the upfront_payment.success event with a required UpfrontPaymentSuccess payload;
 * isPositiveCompletion stays false unless passed explicitly.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontPaymentSuccess

data class UpfrontPaymentSuccessEvent(
    override val name: String = "upfront_payment.success",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontPaymentSuccess
) : AnalyticsEvent()
