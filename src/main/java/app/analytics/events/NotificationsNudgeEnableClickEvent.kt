/*
 * Records a notifications nudge enable click; it overrides no payload, so every constructor
 * argument is optional.
 */
package app.analytics.events

data class NotificationsNudgeEnableClickEvent(
    override val name: String = "notifications.nudge.enable.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
