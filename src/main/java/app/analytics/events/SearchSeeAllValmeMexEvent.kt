/*
 * Models the "search_see_all_saved_trades" analytics event, which needs no constructor arguments
 * because every field has a default.
 */
package app.analytics.events

data class SearchSeeAllValmeMexEvent (
    override val name: String = "search_see_all_saved_trades",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
): AnalyticsEvent()
