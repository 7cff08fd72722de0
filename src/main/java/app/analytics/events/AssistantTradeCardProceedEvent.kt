/*
 * Models the assistant.trade_card_proceed analytics event; callers must pass an
 * AssistantTradeCardProceed payload, while name, eventId and the completion flag default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantTradeCardProceed

data class AssistantTradeCardProceedEvent(
    override val name: String = "assistant.trade_card_proceed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantTradeCardProceed,
) : AnalyticsEvent()
