/*
 * Analytics event named "assistant.funnel" carrying an AssistantFunnel payload; eventId defaults
 * to empty and isPositiveCompletion to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.AssistantFunnel

data class AssistantFunnelEvent(
    override val name: String = "assistant.funnel",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: AssistantFunnel,
) : AnalyticsEvent()
