/*
 * Analytics event named profile.load_reviews_clicked that overrides no extra parameters; only
 * eventId and the completion flag are settable.
 */
package app.analytics.events

data class ProfileLoadReviewsClickedEvent(
    override val name: String = "profile.load_reviews_clicked",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
): AnalyticsEvent()
