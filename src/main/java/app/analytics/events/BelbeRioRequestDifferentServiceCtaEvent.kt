/*
 * Records a click on the request-different-service call to action under the bookable_services name
 * prefix; the analytics payload must be supplied.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.BelbeRioRequestDifferentServiceCta

data class BelbeRioRequestDifferentServiceCtaEvent(
    override val name: String = "bookable_services.request_different_service_cta",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: BelbeRioRequestDifferentServiceCta
) : AnalyticsEvent()
