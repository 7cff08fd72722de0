/*
 * Models an assistant trade-card selection for analytics; only the payload must be supplied, and
 * the other fields have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantTradeCardSelect

data class AssistantTradeCardSelectEvent(
    override val name: String = "assistant.trade_card_select",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantTradeCardSelect
) : AnalyticsEvent()
