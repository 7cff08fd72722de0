/*
 * Records an assistant voice-to-text use as an analytics event; construction needs only the
 * payload, and the event name is fixed by default.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantVoiceToText

data class AssistantVoiceToTextEvent(
    override val name: String = "assistant.voice_to_text",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantVoiceToText
) : AnalyticsEvent()
