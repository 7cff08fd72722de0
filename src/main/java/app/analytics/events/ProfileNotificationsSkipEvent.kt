/*
 * Describes the profile notifications skip event, which can be built with no arguments.
 */
package app.analytics.events

data class ProfileNotificationsSkipEvent(
    override val name: String = "profile.notifications_skip",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
