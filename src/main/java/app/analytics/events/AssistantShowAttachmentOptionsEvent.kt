/*
 * Models the assistant showing attachment options as an AnalyticsEvent; callers must supply only
 * the imported payload, and the other fields have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantShowAttachmentOptions

data class AssistantShowAttachmentOptionsEvent(
    override val eventName: String = "assistant.show_attachment_options",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantShowAttachmentOptions
) : AnalyticsEvent()
