package app.analytics.events

import com.ralravan.frontendanalytics.AssistantReset

/**
 * The name is "assistant.reset"; sent when the user starts the assistant chat over.
 */
data class AssistantResetEvent(
    override val name: String = "assistant.reset",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantReset
) : AnalyticsEvent()
