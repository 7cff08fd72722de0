/*
 * Describes the analytics event for adding an attachment in the assistant.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantAddAttachment

/**
 * Callers must pass extraParams, since every other field has a default.
 */
data class AssistantAddAttachmentEvent(
    override val name: String = "assistant.add_attachment",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantAddAttachment,
) : AnalyticsEvent()
