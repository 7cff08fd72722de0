package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeResolveCtaClick

/**
 * Records a click on the upfront-and-hold dispute resolve call to action; the payload is required,
 * while eventId and the completion flag default to empty and false.
 */
data class UpfrontAndHoldDisputeResolveCtaClickEvent(
    override val name: String = "upfront_and_hold_dispute_resolve_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontAndHoldDisputeResolveCtaClick
) : AnalyticsEvent()
