package app.analytics.events

/**
 * The profile's help link, opened in a custom tab. Declares no extraParams.
 */
data class ProfileHelpClickedEvent(
    override val name: String = "profile.help_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
