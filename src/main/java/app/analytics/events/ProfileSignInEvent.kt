/*
 * Analytics event named "profile.signin"; unlike its siblings it declares no typed extraParams
 * payload of its own.
 */
package app.analytics.events

data class ProfileSignInEvent(
    override val name: String = "profile.signin",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
