/*
 * Models an entered discount voucher for analytics; data-class equality compares all four fields,
 * payload included.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.DiscountVoucherEntered

data class DiscountVoucherEnteredEvent(
    override val name: String = "discount_voucher.entered",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: DiscountVoucherEntered
) : AnalyticsEvent()
