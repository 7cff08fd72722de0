/*
 * Data class for the assistant view click analytics event, with defaults.
 */
package app.analytics.events

data class AssistantViewAssistantClickEvent(
  override val name: String = "assistant.view_assistant_click",
  val eventId: String = "",
  override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
