package app.analytics.events

/**
 * The profile's third-party providers link, opened in a custom tab. Declares no extraParams.
 */
data class ProfileThirdPartyProvidersClickedEvent(
    override val name: String = "profile.third_party_providers_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
