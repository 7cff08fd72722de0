/*
 * Models an assistant trade-card profile view for analytics; only the payload is required, while
 * the name, id and completion flag default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantTradeCardViewProfile

data class AssistantTradeCardViewProfileEvent(
    override val name: String = "assistant.trade_card_view_profile",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantTradeCardViewProfile
) : AnalyticsEvent()
