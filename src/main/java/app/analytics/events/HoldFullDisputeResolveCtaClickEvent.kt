/*
 * Analytics event for a click on the hold full-dispute resolve button; name and flags have
 * defaults, so only the payload is required.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullDisputeResolveCtaClick

data class HoldFullDisputeResolveCtaClickEvent(
    override val name: String = "hold_full_dispute_resolve_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullDisputeResolveCtaClick
) : AnalyticsEvent()
