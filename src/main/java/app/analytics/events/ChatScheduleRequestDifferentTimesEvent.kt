/*
 * Models a request for different schedule times; unlike the other events, it declares no
 * extraParams override.
 */
package app.analytics.events

data class ChatScheduleRequestDifferentTimesEvent(
    override val eventName: String = "chat.schedule_request_different_times",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
