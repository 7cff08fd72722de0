/*
 * Records a submitted discount voucher as an analytics event; because it is a data class, copy can
 * change eventId or the completion flag afterwards.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.DiscountVoucherSubmitted

data class DiscountVoucherSubmittedEvent(
    override val name: String = "discount_voucher.submitted",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: DiscountVoucherSubmitted
) : AnalyticsEvent()
