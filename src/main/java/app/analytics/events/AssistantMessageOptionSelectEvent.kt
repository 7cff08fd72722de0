/*
 * Pairs the assistant.message_option_select event name with an AssistantMessageOptionSelect
 * payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantMessageOptionSelect

/**
 * Only extraParams must be passed; name and eventId have defaults a caller can override.
 */
data class AssistantMessageOptionSelectEvent(
    override val name: String = "assistant.message_option_select",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantMessageOptionSelect
) : AnalyticsEvent()
