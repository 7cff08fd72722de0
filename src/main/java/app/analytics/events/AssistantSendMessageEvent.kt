/*
 * Analytics event for an assistant message being sent; callers supply only the
 * AssistantSendMessage payload, because the other fields have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantSendMessage

data class AssistantSendMessageEvent(
    override val name: String = "assistant.send_message",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
    override val extraParams: AssistantSendMessage
) : AnalyticsEvent()
