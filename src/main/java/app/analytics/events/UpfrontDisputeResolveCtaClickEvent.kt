/*
 * Analytics event named upfront_dispute_resolve_cta.click, carrying a required
 * UpfrontDisputeResolveCtaClick payload; eventId defaults empty and the completion flag false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontDisputeResolveCtaClick

data class UpfrontDisputeResolveCtaClickEvent(
    override val name: String = "upfront_dispute_resolve_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontDisputeResolveCtaClick,
): AnalyticsEvent()
