/*
 * Analytics event named "assistant.feedback_submit" carrying an AssistantFeedbackSubmit payload;
 * eventId defaults to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantFeedbackSubmit

data class AssistantFeedbackSubmitEvent(
    override val name: String = "assistant.feedback_submit",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantFeedbackSubmit,
) : AnalyticsEvent()
