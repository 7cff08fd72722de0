/*
 * Models a trusted-trade action click; the payload is mandatory, while eventId and
 * isPositiveCompletion take defaults when omitted.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.TrustedTradeActionClick

data class TrustedTradeActionClickEvent(
    override val name: String = "trusted_trade.action_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: TrustedTradeActionClick
) : AnalyticsEvent()
