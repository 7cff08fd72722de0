/*
 * Analytics event record that needs only its payload; name, eventId and the completion flag fall
 * back to defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantMessageButtonCopy

data class AssistantMessageButtonCopyEvent(
    override val name: String = "assistant.message_button_copy",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantMessageButtonCopy
) : AnalyticsEvent()
