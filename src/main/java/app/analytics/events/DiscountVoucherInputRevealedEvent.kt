package app.analytics.events

// Tag: discount_voucher
data class DiscountVoucherInputRevealedEvent(
  override val name: String = "discount_voucher.input_revealed",
  override val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
