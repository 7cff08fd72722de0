/*
 * Analytics event for adding a chat schedule to the calendar; every constructor field has a
 * default, so it needs no arguments.
 */
package app.analytics.events

data class ChatScheduleAddToCalendarEvent(
    override val name: String = "chat.schedule_add_to_calendar",
    val eventId : String = "",
    override val isPositiveCompletion : Boolean = false,
) : AnalyticsEvent()
