/*
 * Models the profile.signup event; every one of its constructor arguments has a default.
 */
package app.analytics.events

data class ProfileSignUpEvent(
    override val name: String = "profile.signup",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
) : AnalyticsEvent()
