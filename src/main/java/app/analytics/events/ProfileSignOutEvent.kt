/*
 * Models the profile.signout event, which overrides no extraParams payload at all.
 */
package app.analytics.events

data class ProfileSignOutEvent(
    override val name: String = "profile.signout",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
