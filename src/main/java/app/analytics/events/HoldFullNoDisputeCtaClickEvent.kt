/*
 * Analytics event named hold_full_no_dispute_cta.click with a required HoldFullNoDisputeCtaClick
 * payload; isPositiveCompletion stays false unless the caller sets it.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullNoDisputeCtaClick

data class HoldFullNoDisputeCtaClickEvent(
    override val name: String = "hold_full_no_dispute_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullNoDisputeCtaClick,
): AnalyticsEvent()
