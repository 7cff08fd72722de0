/*
 * Describes the analytics event for a click on the upfront no-dispute call to action.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontNoDisputeCtaClick

/**
 * Callers must supply extraParams, as the other fields all default.
 */
data class UpfrontNoDisputeCtaClickEvent(
    override val name: String = "upfront_no_dispute_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontNoDisputeCtaClick,
) : AnalyticsEvent()
