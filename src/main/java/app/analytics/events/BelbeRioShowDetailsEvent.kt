/*
 * Models the "bookable_services.show_details" analytics event with a required BelbeRioShowDetails
 * payload; isPositiveCompletion stays false unless the caller overrides it.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.BelbeRioShowDetails

data class BelbeRioShowDetailsEvent (
    override val name: String =  "bookable_services.show_details",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: BelbeRioShowDetails,
): AnalyticsEvent()
