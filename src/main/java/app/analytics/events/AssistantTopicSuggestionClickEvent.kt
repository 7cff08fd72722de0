/*
 * Models a click on an assistant topic suggestion; data-class equality compares all four
 * constructor properties, eventId included.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantTopicSuggestionClick

data class AssistantTopicSuggestionClickEvent(
    override val eventName: String = "assistant.topic_suggestion_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantTopicSuggestionClick
) : AnalyticsEvent()
