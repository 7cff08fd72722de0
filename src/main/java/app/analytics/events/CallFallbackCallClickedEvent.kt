/*
 * Analytics event named call.fallback_call_clicked, carrying a required CallFallbackCallClicked
 * payload; eventId defaults to an empty string.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallFallbackCallClicked

data class CallFallbackCallClickedEvent(
    override val name: String = "call.fallback_call_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallFallbackCallClicked,
): AnalyticsEvent()
