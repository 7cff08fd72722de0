package app.analytics.events

// Tag: discount_voucher
data class DiscountVoucherInputRevealedEvent(
  override val name: String = "discount_voucher.input_revealed",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
