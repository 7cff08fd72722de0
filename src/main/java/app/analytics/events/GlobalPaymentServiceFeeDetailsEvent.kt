/*
 * Models the "global.payment_service_fee_details" analytics event, which requires a
 * GlobalPaymentServiceFeeDetails payload; the other fields have defaults that each instance may
 * override.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.GlobalPaymentServiceFeeDetails

data class GlobalPaymentServiceFeeDetailsEvent(
    override val name: String = "global.payment_service_fee_details",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: GlobalPaymentServiceFeeDetails,
) : AnalyticsEvent()
