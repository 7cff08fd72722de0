/*
 * Describes the analytics event for an impression of sponsored media.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.MediaSponsoredImpression

/**
 * Callers must pass extraParams, since every other field has a default.
 */
data class MediaSponsoredImpressionEvent(
    override val name: String = "media.sponsored_impression",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: MediaSponsoredImpression,
) : AnalyticsEvent()
