/*
 * Describes the profile notifications opt-in event, which can be built with no arguments.
 */
package app.analytics.events

data class ProfileNotificationsOptinEvent(
    override val name: String = "profile.notifications_optin",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
