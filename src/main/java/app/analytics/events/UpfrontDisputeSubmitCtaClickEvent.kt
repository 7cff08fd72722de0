/*
 * Analytics event named upfront_dispute_submit_cta.click, carrying a required
 * UpfrontDisputeSubmitCtaClick payload; eventId defaults empty and the completion flag false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.UpfrontDisputeSubmitCtaClick

data class UpfrontDisputeSubmitCtaClickEvent(
    override val name: String = "upfront_dispute_submit_cta.click",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: UpfrontDisputeSubmitCtaClick,
): AnalyticsEvent()
