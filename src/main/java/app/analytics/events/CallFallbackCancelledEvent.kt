/*
 * Describes the analytics event for a cancelled call fallback.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallFallbackCancelled

/**
 * Only extraParams lacks a default, so each construction must supply it.
 */
data class CallFallbackCancelledEvent(
    override val name: String = "call.fallback_cancelled",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallFallbackCancelled,
) : AnalyticsEvent()
