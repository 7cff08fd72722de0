/*
 * Describes the analytics event for a click on sponsored media.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MediaSponsoredClick

/**
 * Only extraParams needs an argument when constructing this event.
 */
data class MediaSponsoredClickEvent(
    override val name: String = "media.sponsored_click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MediaSponsoredClick,
) : AnalyticsEvent()
