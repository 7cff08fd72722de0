package app.analytics.events

import com.ralravan.frontendanalytics.ZendeNexSingleSelectInteraction

/**
 * Sent under the "search." name prefix, although the class name says ZendeNex.
 */
data class ZendeNexSingleSelectInteractionEvent(
    override val name: String = "search.question_single_select_interaction",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ZendeNexSingleSelectInteraction
) : AnalyticsEvent()
