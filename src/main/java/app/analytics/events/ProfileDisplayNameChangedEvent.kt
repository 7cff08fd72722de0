/*
 * Analytics event for a display name change; it carries no extraParams override, only a name and
 * flags.
 */
package app.analytics.events

data class ProfileDisplayNameChangedEvent(
    override val name: String = "profile.display_name_changed",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
