/*
 * Analytics event reported as "search.trade_category_selected" whatever the class name says, with
 * selection details in its typed payload.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchTelroTroSelected

data class SearchTelroTroSelectedEvent(
    override val name: String = "search.trade_category_selected",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchTelroTroSelected
) : AnalyticsEvent()
