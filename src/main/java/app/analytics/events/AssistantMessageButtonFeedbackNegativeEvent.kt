/*
 * Event record for the negative-feedback button: callers pass extraParams, while eventId stays
 * empty and isPositiveCompletion false unless overridden.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantMessageButtonFeedbackNegative

data class AssistantMessageButtonFeedbackNegativeEvent(
    override val name: String = "assistant.message_button_feedback_negative",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantMessageButtonFeedbackNegative
) : AnalyticsEvent()
