/*
 * Models the "search.question_multi_select_interaction" analytics event with a required
 * ZendeNexMultiSelectInteraction payload; as a data class, instances with equal fields compare
 * equal.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.ZendeNexMultiSelectInteraction

data class ZendeNexMultiSelectInteractionEvent(
    override val name: String = "search.question_multi_select_interaction",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: ZendeNexMultiSelectInteraction,
) : AnalyticsEvent()
