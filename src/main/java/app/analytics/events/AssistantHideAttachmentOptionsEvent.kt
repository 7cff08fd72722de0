/*
 * Describes the assistant.hide_attachment_options analytics event, carrying an
 * AssistantHideAttachmentOptions payload as extraParams; isPositiveCompletion defaults to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantHideAttachmentOptions

data class AssistantHideAttachmentOptionsEvent(
    override val name: String = "assistant.hide_attachment_options",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantHideAttachmentOptions
) : AnalyticsEvent()
