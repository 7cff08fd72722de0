/*
 * Analytics event for a search question text interaction, reported under the "search." prefix
 * despite the class name, with a typed payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ZendeNexTextInteraction

data class ZendeNexTextInteractionEvent(
    override val name: String = "search.question_text_interaction",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ZendeNexTextInteraction
) : AnalyticsEvent()
