/*
 * Models the call.started analytics event, whose only required constructor argument is its
 * CallStarted payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallStarted

data class CallStartedEvent(
    override val name: String = "call.started",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallStarted
) : AnalyticsEvent()
