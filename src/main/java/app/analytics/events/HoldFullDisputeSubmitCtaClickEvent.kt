/*
 * Analytics event for a click on the hold full-dispute submit button; name and flags have
 * defaults, so only the payload is required.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.HoldFullDisputeSubmitCtaClick

data class HoldFullDisputeSubmitCtaClickEvent(
    override val name: String = "hold_full_dispute_submit_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: HoldFullDisputeSubmitCtaClick
) : AnalyticsEvent()
