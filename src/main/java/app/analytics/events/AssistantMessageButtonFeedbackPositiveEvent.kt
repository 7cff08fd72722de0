/*
 * Pairs the assistant.message_button_feedback_positive event name with an
 * AssistantMessageButtonFeedbackPositive payload for the AnalyticsEvent base.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantMessageButtonFeedbackPositive

/**
 * Only extraParams has no default, and isPositiveCompletion starts as false.
 */
data class AssistantMessageButtonFeedbackPositiveEvent(
    override val name: String = "assistant.message_button_feedback_positive",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantMessageButtonFeedbackPositive
) : AnalyticsEvent()
