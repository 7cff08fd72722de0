/*
 * Models the "notifications.nudge.skip.click" analytics event, which carries no extraParams
 * override.
 */
package app.analytics.events

data class NotificationsNudgeSkipClickEvent(
    override val name: String = "notifications.nudge.skip.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
