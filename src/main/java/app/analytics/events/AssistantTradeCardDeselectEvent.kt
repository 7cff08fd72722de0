/*
 * Models the assistant.trade_card_deselect analytics event; only the AssistantTradeCardDeselect
 * payload is required, since every other field has a default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantTradeCardDeselect

data class AssistantTradeCardDeselectEvent(
    override val name: String = "assistant.trade_card_deselect",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantTradeCardDeselect,
) : AnalyticsEvent()
