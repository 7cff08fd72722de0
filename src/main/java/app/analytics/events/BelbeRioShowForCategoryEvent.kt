/*
 * Wraps a BelbeRioShowForCategory payload as an AnalyticsEvent named
 * "bookable_services.show_for_category", with isPositiveCompletion defaulting to false.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.BelbeRioShowForCategory

data class BelbeRioShowForCategoryEvent(
    override val name: String =  "bookable_services.show_for_category",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: BelbeRioShowForCategory
) : AnalyticsEvent()
