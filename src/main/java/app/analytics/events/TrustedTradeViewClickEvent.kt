package app.analytics.events

import com.ralravan.frontendanalytics.TrustedTradeViewClick

// Tag: trusted_trade
data class TrustedTradeViewClickEvent(
  override val name: String = "trusted_trade.view_click",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
  override val extraParams: TrustedTradeViewClick
) : AnalyticsEvent()
