/*
 * Models the "search.select_trade" analytics event, which carries a required SearchSelectTrade
 * payload alongside the default name and completion flag.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.SearchSelectTrade

data class SearchSelectTradeEvent(
    override val name: String = "search.select_trade",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: SearchSelectTrade,
) : AnalyticsEvent()
