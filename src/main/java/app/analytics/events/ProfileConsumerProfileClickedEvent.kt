/*
 * Analytics event for clicking a consumer profile; unlike the payload events, it does not override
 * extraParams.
 */
package app.analytics.events

data class ProfileConsumerProfileClickedEvent(
    override val name: String = "profile.consumer_profile_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
