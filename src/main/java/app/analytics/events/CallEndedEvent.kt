/*
 * Analytics event named call.ended; the CallEnded payload must be passed, while eventId and the
 * completion flag have defaults.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallEnded

data class CallEndedEvent(
    override val name: String = "call.ended",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallEnded,
): AnalyticsEvent()
