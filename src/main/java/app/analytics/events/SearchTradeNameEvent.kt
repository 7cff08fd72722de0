/*
 * Payload-free analytics event whose default name "search_trade_name" uses underscores rather than
 * a dot.
 */
package app.analytics.events

data class SearchTradeNameEvent(
    override val name: String = "search_trade_name",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false
) : AnalyticsEvent()
