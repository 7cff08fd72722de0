/*
 * Pairs the chat.quote_accept event name with a ChatQuoteAccept payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ChatQuoteAccept

/**
 * Reports a non-completion unless isPositiveCompletion is set explicitly.
 */
data class ChatQuoteAcceptEvent(
    override val name: String = "chat.quote_accept",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ChatQuoteAccept
) : AnalyticsEvent()
